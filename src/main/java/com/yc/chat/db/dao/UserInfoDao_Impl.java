/*
 * Implements the abstract UserInfoDao on a RoomDatabase. Writes bind entity fields into fixed
 * INSERT OR REPLACE or DELETE statements and run inside a transaction. Reads run parameterized
 * SELECTs on user_friend_view and turn each cursor row into a UserFriendViewEntity, whose nested
 * UserBean carries the per-user columns. The database handle and the three statement adapters are
 * built once in the constructor and shared by every call. LiveData and RxJava reads bind their
 * arguments once, then hand a Callable to Room's invalidation machinery, which reruns it whenever
 * user_friend_view is reported changed. The synchronous reads run on the calling thread and close
 * their cursor before returning.
 */
package com.yc.chat.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yc.chat.bean.UserBean;
import com.yc.chat.db.entity.FriendInfoEntity;
import com.yc.chat.db.entity.UserFriendViewEntity;
import com.yc.chat.db.entity.UserInfoEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO whose methods all run against the single RoomDatabase passed to the constructor.
 * The abstract parent supplies the body of insertFriendsWithUsers, which this class only wraps in
 * a transaction.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl extends UserInfoDao {
  /**
   * Database that every statement, cursor and transaction in this class goes through. The adapters
   * below are bound to it as well, so it must be the instance that holds the user_info and
   * friend_info tables.
   */
  private final RoomDatabase __db;

  /**
   * Writes user_info rows. Because its statement uses INSERT OR REPLACE, a row that collides with
   * an existing one on a primary or unique key replaces that row instead of failing, so
   * reinserting a known user updates it.
   */
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  /**
   * Writes friend_info rows with the same replace-on-conflict rule, so a friend list can be saved
   * again without first deleting the old rows.
   */
  private final EntityInsertionAdapter<FriendInfoEntity> __insertionAdapterOfFriendInfoEntity;

  /**
   * Deletes friend_info rows matched on the userAccount and friendAccount pair. The remark, status
   * and isBlackList of the passed entity play no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<FriendInfoEntity> __deletionAdapterOfFriendInfoEntity;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The eleven placeholders are filled in the column order of the INSERT text. A column added to
    // one must be added at the same position in the other, or values shift into the wrong columns.
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info` (`gdAccount`,`addFriendSet`,`avatar`,`joinGroupSet`,`mobilePhone`,`nickName`,`sex`,`sign`,`hasPayPwd`,`onlineStatus`,`strangerChat`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        // bindString does not accept null, so every String field is checked first and binds SQL
        // NULL when empty of a value. For example, a user with no avatar stores NULL in column 3.
        if (value.gdAccount == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.gdAccount);
        }
        // Numeric fields are bound as longs with no null branch, so those columns always receive a
        // number.
        stmt.bindLong(2, value.addFriendSet);
        if (value.avatar == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.avatar);
        }
        stmt.bindLong(4, value.joinGroupSet);
        if (value.mobilePhone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobilePhone);
        }
        if (value.nickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nickName);
        }
        stmt.bindLong(7, value.sex);
        if (value.sign == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sign);
        }
        stmt.bindLong(9, value.hasPayPwd);
        stmt.bindLong(10, value.onlineStatus);
        stmt.bindLong(11, value.strangerChat);
      }
    };
    this.__insertionAdapterOfFriendInfoEntity = new EntityInsertionAdapter<FriendInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders, bound below in the same order as these column names.
        return "INSERT OR REPLACE INTO `friend_info` (`userAccount`,`friendAccount`,`remark`,`status`,`isBlackList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendInfoEntity value) {
        if (value.userAccount == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userAccount);
        }
        if (value.friendAccount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.friendAccount);
        }
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        // status and isBlackList are stored as numbers. The read queries later compare them with 1
        // and 0 to pick friends and blacklisted pairs.
        stmt.bindLong(4, value.status);
        stmt.bindLong(5, value.isBlackList);
      }
    };
    this.__deletionAdapterOfFriendInfoEntity = new EntityDeletionOrUpdateAdapter<FriendInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The match uses '=', so an entity whose account is null binds NULL. Because NULL = NULL
        // is not true in SQL, such a delete removes no row.
        return "DELETE FROM `friend_info` WHERE `userAccount` = ? AND `friendAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendInfoEntity value) {
        if (value.userAccount == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userAccount);
        }
        if (value.friendAccount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.friendAccount);
        }
      }
    };
  }

  /**
   * Returns an empty list: every column here maps straight to a String or an integer, so no type
   * converter class has to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUsers(List<UserInfoEntity> entityList) {
    // Throws if reached from inside a suspending transaction on a thread that does not own it,
    // before any write begins.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, endTransaction runs without
    // the success flag and rolls every row back. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfoEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFriends(List<FriendInfoEntity> entityList) {
    // Same all-or-nothing batch as insertUsers, applied to friend_info rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendInfoEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFriendsWithUsers(String userAccount, List<UserBean> userList) {
    // Runs the parent's implementation inside one transaction, so every write it makes commits
    // together or, on an exception, none do. Transactions begun by methods of this class that it
    // calls nest in this one and commit only when this outer one ends successfully.
    __db.beginTransaction();
    try {
      // The qualified super call reaches UserInfoDao's own body, not this override, which would
      // otherwise call itself without end.
      UserInfoDao_Impl.super.insertFriendsWithUsers(userAccount, userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteFriend(final FriendInfoEntity entity) {
    // Nothing runs until the Completable is subscribed, and each subscription deletes again on the
    // subscriber's thread. An exception thrown inside reaches the subscriber as onError after the
    // transaction is rolled back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the two account columns and runs the DELETE. A pair with no matching row
          // still completes normally.
          __deletionAdapterOfFriendInfoEntity.handle(entity);
          __db.setTransactionSuccessful();
          // A Callable<Void> can only return null, and Completable ignores the value.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<UserFriendViewEntity>> getFriendList(String userAccount) {
    // Only rows with status 1 and isBlackList 0 for the given userAccount are listed. A null
    // userAccount binds NULL and so matches no row.
    final String _sql = "SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = ?";
    // Taken from Room's shared statement pool with room for one argument. It is bound once here
    // and reused by every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    // The LiveData reruns call() when it becomes active and whenever the invalidation tracker
    // reports a write touching user_friend_view. The false argument means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_friend_view"}, false, new Callable<List<UserFriendViewEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserFriendViewEntity> call() throws Exception {
        // Each run opens a fresh cursor on the shared statement. The false argument asks for no
        // copy of the cursor, and null gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, and a missing name throws. The view must
          // therefore expose every field read here under exactly these names.
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfFriendAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAccount");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsBlackList = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlackList");
          final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
          final int _cursorIndexOfAddFriendSet = CursorUtil.getColumnIndexOrThrow(_cursor, "addFriendSet");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfJoinGroupSet = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroupSet");
          final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfHasPayPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPayPwd");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStrangerChat = CursorUtil.getColumnIndexOrThrow(_cursor, "strangerChat");
          // Sized to the row count. When no row matches, the result is an empty list, never null.
          final List<UserFriendViewEntity> _result = new ArrayList<UserFriendViewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFriendViewEntity _item;
            final UserBean _tmpUserInfo;
            // The nested UserBean is built only when at least one of its fourteen columns is
            // non-null; otherwise userInfo stays null. This query requires status = 1, so status
            // is never NULL in its rows and userInfo is always created here.
            if (!(_cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsBlackList) && _cursor.isNull(_cursorIndexOfGdAccount) && _cursor.isNull(_cursorIndexOfAddFriendSet) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfJoinGroupSet) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfHasPayPwd) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStrangerChat))) {
              _tmpUserInfo = new UserBean();
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpUserInfo.remark = null;
              } else {
                _tmpUserInfo.remark = _cursor.getString(_cursorIndexOfRemark);
              }
              // Numeric columns are read with getInt and no null check, unlike the String columns
              // around them.
              _tmpUserInfo.status = _cursor.getInt(_cursorIndexOfStatus);
              _tmpUserInfo.isBlackList = _cursor.getInt(_cursorIndexOfIsBlackList);
              if (_cursor.isNull(_cursorIndexOfGdAccount)) {
                _tmpUserInfo.gdAccount = null;
              } else {
                _tmpUserInfo.gdAccount = _cursor.getString(_cursorIndexOfGdAccount);
              }
              _tmpUserInfo.addFriendSet = _cursor.getInt(_cursorIndexOfAddFriendSet);
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpUserInfo.avatar = null;
              } else {
                _tmpUserInfo.avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpUserInfo.joinGroupSet = _cursor.getInt(_cursorIndexOfJoinGroupSet);
              if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                _tmpUserInfo.mobilePhone = null;
              } else {
                _tmpUserInfo.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpUserInfo.nickName = null;
              } else {
                _tmpUserInfo.nickName = _cursor.getString(_cursorIndexOfNickName);
              }
              _tmpUserInfo.sex = _cursor.getInt(_cursorIndexOfSex);
              if (_cursor.isNull(_cursorIndexOfSign)) {
                _tmpUserInfo.sign = null;
              } else {
                _tmpUserInfo.sign = _cursor.getString(_cursorIndexOfSign);
              }
              _tmpUserInfo.hasPayPwd = _cursor.getInt(_cursorIndexOfHasPayPwd);
              _tmpUserInfo.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              _tmpUserInfo.strangerChat = _cursor.getInt(_cursorIndexOfStrangerChat);
            } else {
              _tmpUserInfo = null;
            }
            // userAccount and friendAccount belong to the outer entity, not to the UserBean. They
            // are read after it and take no part in the all-null test.
            _item = new UserFriendViewEntity();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _item.userAccount = null;
            } else {
              _item.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfFriendAccount)) {
              _item.friendAccount = null;
            } else {
              _item.friendAccount = _cursor.getString(_cursorIndexOfFriendAccount);
            }
            _item.userInfo = _tmpUserInfo;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Observable<List<UserFriendViewEntity>> getFriendListOb(String userAccount) {
    // Same filter as getFriendList, bound the same way.
    final String _sql = "SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    // Emits the list on subscribe and again after each reported change to user_friend_view. RxJava
    // forbids null items, and this callable always returns a list, which is empty when nothing
    // matches.
    return RxRoom.createObservable(__db, false, new String[]{"user_friend_view"}, new Callable<List<UserFriendViewEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserFriendViewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfFriendAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAccount");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsBlackList = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlackList");
          final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
          final int _cursorIndexOfAddFriendSet = CursorUtil.getColumnIndexOrThrow(_cursor, "addFriendSet");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfJoinGroupSet = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroupSet");
          final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfHasPayPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPayPwd");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStrangerChat = CursorUtil.getColumnIndexOrThrow(_cursor, "strangerChat");
          final List<UserFriendViewEntity> _result = new ArrayList<UserFriendViewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFriendViewEntity _item;
            final UserBean _tmpUserInfo;
            // Same all-null rule as getFriendList. The status = 1 filter keeps status non-null, so
            // userInfo is never null in the emitted items.
            if (!(_cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsBlackList) && _cursor.isNull(_cursorIndexOfGdAccount) && _cursor.isNull(_cursorIndexOfAddFriendSet) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfJoinGroupSet) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfHasPayPwd) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStrangerChat))) {
              _tmpUserInfo = new UserBean();
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpUserInfo.remark = null;
              } else {
                _tmpUserInfo.remark = _cursor.getString(_cursorIndexOfRemark);
              }
              _tmpUserInfo.status = _cursor.getInt(_cursorIndexOfStatus);
              _tmpUserInfo.isBlackList = _cursor.getInt(_cursorIndexOfIsBlackList);
              if (_cursor.isNull(_cursorIndexOfGdAccount)) {
                _tmpUserInfo.gdAccount = null;
              } else {
                _tmpUserInfo.gdAccount = _cursor.getString(_cursorIndexOfGdAccount);
              }
              _tmpUserInfo.addFriendSet = _cursor.getInt(_cursorIndexOfAddFriendSet);
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpUserInfo.avatar = null;
              } else {
                _tmpUserInfo.avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpUserInfo.joinGroupSet = _cursor.getInt(_cursorIndexOfJoinGroupSet);
              if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                _tmpUserInfo.mobilePhone = null;
              } else {
                _tmpUserInfo.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpUserInfo.nickName = null;
              } else {
                _tmpUserInfo.nickName = _cursor.getString(_cursorIndexOfNickName);
              }
              _tmpUserInfo.sex = _cursor.getInt(_cursorIndexOfSex);
              if (_cursor.isNull(_cursorIndexOfSign)) {
                _tmpUserInfo.sign = null;
              } else {
                _tmpUserInfo.sign = _cursor.getString(_cursorIndexOfSign);
              }
              _tmpUserInfo.hasPayPwd = _cursor.getInt(_cursorIndexOfHasPayPwd);
              _tmpUserInfo.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              _tmpUserInfo.strangerChat = _cursor.getInt(_cursorIndexOfStrangerChat);
            } else {
              _tmpUserInfo = null;
            }
            _item = new UserFriendViewEntity();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _item.userAccount = null;
            } else {
              _item.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfFriendAccount)) {
              _item.friendAccount = null;
            } else {
              _item.friendAccount = _cursor.getString(_cursorIndexOfFriendAccount);
            }
            _item.userInfo = _tmpUserInfo;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<UserFriendViewEntity>> getBlackFriendList(String userAccount) {
    // Blacklisted pairs only: isBlackList must be 1. Unlike the friend list, status is not
    // filtered, so rows of any status appear.
    final String _sql = "SELECT * FROM user_friend_view WHERE isBlackList = 1 AND userAccount = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    // Tracks the same view name, so any change reported for the view reruns this query as well as
    // the friend-list ones.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_friend_view"}, false, new Callable<List<UserFriendViewEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserFriendViewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfFriendAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAccount");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsBlackList = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlackList");
          final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
          final int _cursorIndexOfAddFriendSet = CursorUtil.getColumnIndexOrThrow(_cursor, "addFriendSet");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfJoinGroupSet = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroupSet");
          final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfHasPayPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPayPwd");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStrangerChat = CursorUtil.getColumnIndexOrThrow(_cursor, "strangerChat");
          final List<UserFriendViewEntity> _result = new ArrayList<UserFriendViewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFriendViewEntity _item;
            final UserBean _tmpUserInfo;
            // Because isBlackList = 1 is required, that column is never NULL here and userInfo is
            // always built.
            if (!(_cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsBlackList) && _cursor.isNull(_cursorIndexOfGdAccount) && _cursor.isNull(_cursorIndexOfAddFriendSet) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfJoinGroupSet) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfHasPayPwd) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStrangerChat))) {
              _tmpUserInfo = new UserBean();
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpUserInfo.remark = null;
              } else {
                _tmpUserInfo.remark = _cursor.getString(_cursorIndexOfRemark);
              }
              _tmpUserInfo.status = _cursor.getInt(_cursorIndexOfStatus);
              _tmpUserInfo.isBlackList = _cursor.getInt(_cursorIndexOfIsBlackList);
              if (_cursor.isNull(_cursorIndexOfGdAccount)) {
                _tmpUserInfo.gdAccount = null;
              } else {
                _tmpUserInfo.gdAccount = _cursor.getString(_cursorIndexOfGdAccount);
              }
              _tmpUserInfo.addFriendSet = _cursor.getInt(_cursorIndexOfAddFriendSet);
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpUserInfo.avatar = null;
              } else {
                _tmpUserInfo.avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpUserInfo.joinGroupSet = _cursor.getInt(_cursorIndexOfJoinGroupSet);
              if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                _tmpUserInfo.mobilePhone = null;
              } else {
                _tmpUserInfo.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpUserInfo.nickName = null;
              } else {
                _tmpUserInfo.nickName = _cursor.getString(_cursorIndexOfNickName);
              }
              _tmpUserInfo.sex = _cursor.getInt(_cursorIndexOfSex);
              if (_cursor.isNull(_cursorIndexOfSign)) {
                _tmpUserInfo.sign = null;
              } else {
                _tmpUserInfo.sign = _cursor.getString(_cursorIndexOfSign);
              }
              _tmpUserInfo.hasPayPwd = _cursor.getInt(_cursorIndexOfHasPayPwd);
              _tmpUserInfo.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              _tmpUserInfo.strangerChat = _cursor.getInt(_cursorIndexOfStrangerChat);
            } else {
              _tmpUserInfo = null;
            }
            _item = new UserFriendViewEntity();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _item.userAccount = null;
            } else {
              _item.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfFriendAccount)) {
              _item.friendAccount = null;
            } else {
              _item.friendAccount = _cursor.getString(_cursorIndexOfFriendAccount);
            }
            _item.userInfo = _tmpUserInfo;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs a caller-built query on the calling thread and reads only column 0 of the first row as a
   * Boolean. Any non-zero integer gives true, 0 gives false, and no row gives null. For example, a
   * first row starting with 3 returns Boolean.TRUE.
   */
  @Override
  public Object updateInfo(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query object, so only the cursor is closed here and nothing is returned
    // to the statement pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Boolean _result;
      // Rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<UserFriendViewEntity> getFriendInfo(String userAccount,
      String friendAccount) {
    // Looks up one friend pair under the same status and blacklist filter as getFriendList. A pair
    // that is blacklisted, or has a status other than 1, yields null.
    final String _sql = "SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = ? AND friendAccount = ?";
    // Two arguments: userAccount binds at index 1 and friendAccount at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    _argIndex = 2;
    if (friendAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendAccount);
    }
    // The LiveData holds a single entity and emits null whenever no row matches, including after
    // the pair is deleted or blacklisted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_friend_view"}, false, new Callable<UserFriendViewEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public UserFriendViewEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfFriendAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAccount");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsBlackList = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlackList");
          final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
          final int _cursorIndexOfAddFriendSet = CursorUtil.getColumnIndexOrThrow(_cursor, "addFriendSet");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfJoinGroupSet = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroupSet");
          final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfHasPayPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPayPwd");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfStrangerChat = CursorUtil.getColumnIndexOrThrow(_cursor, "strangerChat");
          final UserFriendViewEntity _result;
          // Only the first row is mapped; if the view held duplicates of the pair, the rest are
          // dropped.
          if(_cursor.moveToFirst()) {
            final UserBean _tmpUserInfo;
            // status is bound to 1 by the filter, so this test always passes for a returned row
            // and userInfo is set.
            if (!(_cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsBlackList) && _cursor.isNull(_cursorIndexOfGdAccount) && _cursor.isNull(_cursorIndexOfAddFriendSet) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfJoinGroupSet) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfHasPayPwd) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStrangerChat))) {
              _tmpUserInfo = new UserBean();
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpUserInfo.remark = null;
              } else {
                _tmpUserInfo.remark = _cursor.getString(_cursorIndexOfRemark);
              }
              _tmpUserInfo.status = _cursor.getInt(_cursorIndexOfStatus);
              _tmpUserInfo.isBlackList = _cursor.getInt(_cursorIndexOfIsBlackList);
              if (_cursor.isNull(_cursorIndexOfGdAccount)) {
                _tmpUserInfo.gdAccount = null;
              } else {
                _tmpUserInfo.gdAccount = _cursor.getString(_cursorIndexOfGdAccount);
              }
              _tmpUserInfo.addFriendSet = _cursor.getInt(_cursorIndexOfAddFriendSet);
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpUserInfo.avatar = null;
              } else {
                _tmpUserInfo.avatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpUserInfo.joinGroupSet = _cursor.getInt(_cursorIndexOfJoinGroupSet);
              if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                _tmpUserInfo.mobilePhone = null;
              } else {
                _tmpUserInfo.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
              }
              if (_cursor.isNull(_cursorIndexOfNickName)) {
                _tmpUserInfo.nickName = null;
              } else {
                _tmpUserInfo.nickName = _cursor.getString(_cursorIndexOfNickName);
              }
              _tmpUserInfo.sex = _cursor.getInt(_cursorIndexOfSex);
              if (_cursor.isNull(_cursorIndexOfSign)) {
                _tmpUserInfo.sign = null;
              } else {
                _tmpUserInfo.sign = _cursor.getString(_cursorIndexOfSign);
              }
              _tmpUserInfo.hasPayPwd = _cursor.getInt(_cursorIndexOfHasPayPwd);
              _tmpUserInfo.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              _tmpUserInfo.strangerChat = _cursor.getInt(_cursorIndexOfStrangerChat);
            } else {
              _tmpUserInfo = null;
            }
            _result = new UserFriendViewEntity();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _result.userAccount = null;
            } else {
              _result.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfFriendAccount)) {
              _result.friendAccount = null;
            } else {
              _result.friendAccount = _cursor.getString(_cursorIndexOfFriendAccount);
            }
            _result.userInfo = _tmpUserInfo;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public UserFriendViewEntity getFriendInfoSync(String userAccount, String friendAccount) {
    // Same query as getFriendInfo, run once and at once on the calling thread. It returns null
    // when no row passes the filters.
    final String _sql = "SELECT * FROM user_friend_view WHERE status = 1 AND isBlackList = 0 AND userAccount = ? AND friendAccount = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    _argIndex = 2;
    if (friendAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendAccount);
    }
    // Checked after binding but before querying, so a call from a suspending transaction fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread. Room's default configuration rejects this on the main thread,
    // so callers need a worker thread unless main-thread queries were allowed when the database
    // was built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
      final int _cursorIndexOfFriendAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAccount");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsBlackList = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlackList");
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfAddFriendSet = CursorUtil.getColumnIndexOrThrow(_cursor, "addFriendSet");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfJoinGroupSet = CursorUtil.getColumnIndexOrThrow(_cursor, "joinGroupSet");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfHasPayPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPayPwd");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfStrangerChat = CursorUtil.getColumnIndexOrThrow(_cursor, "strangerChat");
      final UserFriendViewEntity _result;
      // Same nested-bean rule as the other reads, and any rows past the first are ignored.
      if(_cursor.moveToFirst()) {
        final UserBean _tmpUserInfo;
        if (!(_cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsBlackList) && _cursor.isNull(_cursorIndexOfGdAccount) && _cursor.isNull(_cursorIndexOfAddFriendSet) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfJoinGroupSet) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfHasPayPwd) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfStrangerChat))) {
          _tmpUserInfo = new UserBean();
          if (_cursor.isNull(_cursorIndexOfRemark)) {
            _tmpUserInfo.remark = null;
          } else {
            _tmpUserInfo.remark = _cursor.getString(_cursorIndexOfRemark);
          }
          _tmpUserInfo.status = _cursor.getInt(_cursorIndexOfStatus);
          _tmpUserInfo.isBlackList = _cursor.getInt(_cursorIndexOfIsBlackList);
          if (_cursor.isNull(_cursorIndexOfGdAccount)) {
            _tmpUserInfo.gdAccount = null;
          } else {
            _tmpUserInfo.gdAccount = _cursor.getString(_cursorIndexOfGdAccount);
          }
          _tmpUserInfo.addFriendSet = _cursor.getInt(_cursorIndexOfAddFriendSet);
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpUserInfo.avatar = null;
          } else {
            _tmpUserInfo.avatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          _tmpUserInfo.joinGroupSet = _cursor.getInt(_cursorIndexOfJoinGroupSet);
          if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
            _tmpUserInfo.mobilePhone = null;
          } else {
            _tmpUserInfo.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
          }
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpUserInfo.nickName = null;
          } else {
            _tmpUserInfo.nickName = _cursor.getString(_cursorIndexOfNickName);
          }
          _tmpUserInfo.sex = _cursor.getInt(_cursorIndexOfSex);
          if (_cursor.isNull(_cursorIndexOfSign)) {
            _tmpUserInfo.sign = null;
          } else {
            _tmpUserInfo.sign = _cursor.getString(_cursorIndexOfSign);
          }
          _tmpUserInfo.hasPayPwd = _cursor.getInt(_cursorIndexOfHasPayPwd);
          _tmpUserInfo.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
          _tmpUserInfo.strangerChat = _cursor.getInt(_cursorIndexOfStrangerChat);
        } else {
          _tmpUserInfo = null;
        }
        _result = new UserFriendViewEntity();
        if (_cursor.isNull(_cursorIndexOfUserAccount)) {
          _result.userAccount = null;
        } else {
          _result.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
        }
        if (_cursor.isNull(_cursorIndexOfFriendAccount)) {
          _result.friendAccount = null;
        } else {
          _result.friendAccount = _cursor.getString(_cursorIndexOfFriendAccount);
        }
        _result.userInfo = _tmpUserInfo;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // No Callable holds this statement, so it goes back to the pool here. This happens after the
      // cursor that reads from it is closed, even when mapping throws.
      _statement.release();
    }
  }
}
