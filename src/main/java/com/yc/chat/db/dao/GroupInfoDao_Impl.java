/*
 * Stores and reads chat groups and their members in two SQLite tables through Room:
 * group_basic_info holds one row per group and group_user_info holds one row per member of a
 * group. The constructor prepares insert, delete and update statements once, and the write methods
 * bind their arguments and run them inside a database transaction. The read methods return
 * LiveData or RxJava Observables whose callables query again whenever the tables they watch
 * change. The compound operations delegate to the superclass's own logic, wrapped in a single
 * transaction, so a failure part way through rolls the whole change back. getGroupAllInfo loads a
 * group row and then fills its member list through the batched relationship loader.
 */
package com.yc.chat.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.db.entity.GroupUserEntity;
import com.yc.chat.db.model.GroupWithUsersModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * All adapters and shared statements are built once in the constructor and reused by every call,
 * so they must stay bound to the same database instance held below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupInfoDao_Impl extends GroupInfoDao {
  // Database used by every method here for transactions, cursor queries, statement compilation and
  // the invalidation tracker that drives the observable reads.
  private final RoomDatabase __db;

  // Writes GroupInfoBean rows into group_basic_info; its INSERT OR REPLACE means writing a group
  // whose key already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<GroupInfoBean> __insertionAdapterOfGroupInfoBean;

  // Writes GroupUserEntity rows into group_user_info, taking the member columns from the entity's
  // nested userBean.
  private final EntityInsertionAdapter<GroupUserEntity> __insertionAdapterOfGroupUserEntity;

  // Deletes member rows matched on both group_id and userAccount; it is used only by
  // deleteGroupUsers.
  private final EntityDeletionOrUpdateAdapter<GroupUserEntity> __deletionAdapterOfGroupUserEntity;

  // Pooled statement for changing the role of one member; it is acquired and released around each
  // updateGroupRole call with a single account.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupRole;

  // Pooled statement that adds a signed delta to a group's stored member count.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupCount;

  // Pooled statement that removes one group's row from group_basic_info.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  // Pooled statement that removes every member row belonging to one group.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupUser;

  public GroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each of the eight positional arguments is bound in the same order as the column list in the
    // INSERT; reordering either side without the other would store values in the wrong columns.
    this.__insertionAdapterOfGroupInfoBean = new EntityInsertionAdapter<GroupInfoBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflicting insert into an overwrite, so calling insertGroups twice
        // with the same group simply refreshes its columns.
        return "INSERT OR REPLACE INTO `group_basic_info` (`group_id`,`groupName`,`createTime`,`avatar`,`announcement`,`ifValidate`,`count`,`nickName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfoBean value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.groupName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupName);
        }
        // createTime, ifValidate and count are primitives, so they are always bound as numbers and
        // can never be stored as NULL through this adapter.
        stmt.bindLong(3, value.createTime);
        if (value.avatar == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatar);
        }
        if (value.announcement == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.announcement);
        }
        stmt.bindLong(6, value.ifValidate);
        stmt.bindLong(7, value.count);
        if (value.nickName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nickName);
        }
      }
    };
    // Writes member rows; group_id comes from the entity itself, while the other nine columns come
    // from its userBean.
    this.__insertionAdapterOfGroupUserEntity = new EntityInsertionAdapter<GroupUserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means re-inserting a member that is already stored for a group updates that
        // row rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `group_user_info` (`group_id`,`userAccount`,`mobile`,`nickName`,`avatar`,`remark`,`qunNickName`,`onlineStatus`,`role`,`forbidden`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupUserEntity value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        // When userBean is null, only group_id receives a value and positions 2 to 10 are all
        // bound NULL, including the numeric columns onlineStatus, role and forbidden.
        if (value.userBean != null) {
          if (value.userBean.userAccount == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.userBean.userAccount);
          }
          if (value.userBean.mobile == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.userBean.mobile);
          }
          if (value.userBean.nickName == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.userBean.nickName);
          }
          if (value.userBean.avatar == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.userBean.avatar);
          }
          if (value.userBean.remark == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.userBean.remark);
          }
          if (value.userBean.qunNickName == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.userBean.qunNickName);
          }
          stmt.bindLong(8, value.userBean.onlineStatus);
          stmt.bindLong(9, value.userBean.role);
          // SQLite has no boolean type, so forbidden is stored as 1 for true and 0 for false; the
          // readers below turn any non-zero value back into true.
          final int _tmp;
          _tmp = value.userBean.forbidden ? 1 : 0;
          stmt.bindLong(10, _tmp);
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    // The delete is keyed on the pair (group_id, userAccount), so the same account can remain in
    // other groups after being removed from one.
    this.__deletionAdapterOfGroupUserEntity = new EntityDeletionOrUpdateAdapter<GroupUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_user_info` WHERE `group_id` = ? AND `userAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupUserEntity value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.userBean != null) {
          if (value.userBean.userAccount == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.userBean.userAccount);
          }
        } else {
          stmt.bindNull(2);
        }
      }
    };
    // Sets the role of the single member identified by group and account; arguments are bound in
    // the order role, group_id, userAccount.
    this.__preparedStmtOfUpdateGroupRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_user_info SET role = ? WHERE group_id = ? AND userAccount = ?";
        return _query;
      }
    };
    // The count is adjusted relative to its stored value: with count 10 and a bound delta of -1
    // the row becomes 9, and a delta of 3 would make it 13.
    this.__preparedStmtOfUpdateGroupCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_basic_info SET count = count+? WHERE group_id = ?";
        return _query;
      }
    };
    // Only the group row is removed here; member rows in group_user_info are left alone, and
    // deleteAllGroupUser clears those separately.
    this.__preparedStmtOfDeleteGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_basic_info WHERE group_id = ?";
        return _query;
      }
    };
    // Removes all members of one group in a single statement, whatever their role.
    this.__preparedStmtOfDeleteAllGroupUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_user_info WHERE group_id = ?";
        return _query;
      }
    };
  }

  // Fills the lists already placed in the map with member rows whose group_id equals each key;
  // callers create the keys and empty lists beforehand, and the lists are filled in place rather
  // than returned.
  private void __fetchRelationshipgroupUserInfoAscomYcChatDbEntityGroupUserEntity(
      final ArrayMap<String, ArrayList<GroupUserEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means there is nothing to look up, so no query is run and the SQL never ends up
    // with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With a limit of L and 2L+5 keys this makes three recursive calls carrying L, L and 5 keys;
      // each smaller map shares its list objects with the caller's map, so rows added in the
      // recursion reach the caller's lists.
      ArrayMap<String, ArrayList<GroupUserEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<GroupUserEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipgroupUserInfoAscomYcChatDbEntityGroupUserEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<GroupUserEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch, which exists whenever the key count is not an exact multiple
      // of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipgroupUserInfoAscomYcChatDbEntityGroupUserEntity(_tmpInnerMap);
      }
      return;
    }
    // One placeholder is written per key, so three group ids produce a WHERE clause ending in IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `group_id`,`userAccount`,`mobile`,`nickName`,`avatar`,`remark`,`qunNickName`,`onlineStatus`,`role`,`forbidden` FROM `group_user_info` WHERE `group_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from position 1 in the key set's iteration order, matching the placeholders
    // written just above.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs on the caller's connection, so when getGroupAllInfo calls this inside its
    // transaction, the member rows are read consistently with the group rows it already read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "group_id");
      // If the result carries no group_id column, rows cannot be matched to keys, so the method
      // returns and leaves every list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfQunNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "qunNickName");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidden");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // A member row with a NULL group_id cannot match any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose group_id is not a key of the map are dropped; in practice the IN clause only
        // returns keys that are present.
        final ArrayList<GroupUserEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GroupUserEntity _item_1;
          final GroupUserBean _tmpUserBean;
          _tmpUserBean = new GroupUserBean();
          if (_cursor.isNull(_cursorIndexOfUserAccount)) {
            _tmpUserBean.userAccount = null;
          } else {
            _tmpUserBean.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
          }
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpUserBean.mobile = null;
          } else {
            _tmpUserBean.mobile = _cursor.getString(_cursorIndexOfMobile);
          }
          if (_cursor.isNull(_cursorIndexOfNickName)) {
            _tmpUserBean.nickName = null;
          } else {
            _tmpUserBean.nickName = _cursor.getString(_cursorIndexOfNickName);
          }
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpUserBean.avatar = null;
          } else {
            _tmpUserBean.avatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          if (_cursor.isNull(_cursorIndexOfRemark)) {
            _tmpUserBean.remark = null;
          } else {
            _tmpUserBean.remark = _cursor.getString(_cursorIndexOfRemark);
          }
          if (_cursor.isNull(_cursorIndexOfQunNickName)) {
            _tmpUserBean.qunNickName = null;
          } else {
            _tmpUserBean.qunNickName = _cursor.getString(_cursorIndexOfQunNickName);
          }
          _tmpUserBean.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
          _tmpUserBean.role = _cursor.getInt(_cursorIndexOfRole);
          // Any non-zero stored value becomes true, so 1 and any other non-zero number both read
          // as forbidden.
          _tmpUserBean.forbidden = _cursor.getInt(_cursorIndexOfForbidden) != 0;
          _item_1 = new GroupUserEntity();
          // group_id is read a second time from its own column index to fill the entity, although
          // it holds the same value already used as the map key.
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _item_1.groupId = null;
          } else {
            _item_1.groupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item_1.userBean = _tmpUserBean;
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addGroupMembers(final String groupId, final List<GroupUserEntity> entityList) {
    __db.beginTransaction();
    try {
      super.addGroupMembers(groupId, entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGroupUser(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupUser.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is ignored, so deleting a group that has no members completes
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends so that another caller cannot
      // acquire and rebind it while it is still in use.
      __preparedStmtOfDeleteAllGroupUser.release(_stmt);
    }
  }

  @Override
  public void deleteGroup(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroup.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroup.release(_stmt);
    }
  }

  @Override
  public void deleteGroupUsers(final List<GroupUserEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupUserEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dissolutionGroup(final String groupId) {
    __db.beginTransaction();
    try {
      super.dissolutionGroup(groupId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<GroupWithUsersModel> getGroupAllInfo(final String groupId) {
    final String _sql = "SELECT * FROM group_basic_info WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The second argument true makes the callable run in a transaction mode, and the callable also
    // opens its own transaction so the group read and the member read see the same state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_user_info","group_basic_info"}, true, new Callable<GroupWithUsersModel>() {
      @Override
      public GroupWithUsersModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
            final int _cursorIndexOfIfValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "ifValidate");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            // Maps each group_id found in the result to the list that the relationship loader will
            // fill.
            final ArrayMap<String, ArrayList<GroupUserEntity>> _collectionUserList = new ArrayMap<String, ArrayList<GroupUserEntity>>();
            // First pass over the cursor only collects keys; a group id that occurs more than once
            // shares one list instead of getting a new one.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                ArrayList<GroupUserEntity> _tmpUserListRelation = _collectionUserList.get(_tmpKey);
                if (_tmpUserListRelation == null) {
                  _tmpUserListRelation = new ArrayList<GroupUserEntity>();
                  _collectionUserList.put(_tmpKey, _tmpUserListRelation);
                }
              }
            }
            // Rewinds the cursor, since the key-collecting loop left it after the last row.
            _cursor.moveToPosition(-1);
            // Runs the member query once for all collected keys instead of once per group row.
            __fetchRelationshipgroupUserInfoAscomYcChatDbEntityGroupUserEntity(_collectionUserList);
            final GroupWithUsersModel _result;
            // Only the first row becomes the result; when the group does not exist the callable
            // returns null, so the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final GroupInfoBean _tmpGroupInfo;
              // groupInfo is left null only when every column of the row is NULL; otherwise each
              // column is copied, with NULL strings kept as null.
              if (_cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfAnnouncement) && _cursor.isNull(_cursorIndexOfIfValidate) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfNickName)) {
                _tmpGroupInfo = null;
              } else {
                _tmpGroupInfo = new GroupInfoBean();
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                  _tmpGroupInfo.id = null;
                } else {
                  _tmpGroupInfo.id = _cursor.getString(_cursorIndexOfGroupId);
                }
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                  _tmpGroupInfo.groupName = null;
                } else {
                  _tmpGroupInfo.groupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _tmpGroupInfo.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                  _tmpGroupInfo.avatar = null;
                } else {
                  _tmpGroupInfo.avatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
                  _tmpGroupInfo.announcement = null;
                } else {
                  _tmpGroupInfo.announcement = _cursor.getString(_cursorIndexOfAnnouncement);
                }
                _tmpGroupInfo.ifValidate = _cursor.getInt(_cursorIndexOfIfValidate);
                _tmpGroupInfo.count = _cursor.getInt(_cursorIndexOfCount);
                if (_cursor.isNull(_cursorIndexOfNickName)) {
                  _tmpGroupInfo.nickName = null;
                } else {
                  _tmpGroupInfo.nickName = _cursor.getString(_cursorIndexOfNickName);
                }
              }
              // userList is never null: a row with a NULL group_id or a group without stored
              // members yields an empty list.
              ArrayList<GroupUserEntity> _tmpUserList = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                _tmpUserList = _collectionUserList.get(_tmpKey_1);
              }
              if (_tmpUserList == null) {
                _tmpUserList = new ArrayList<GroupUserEntity>();
              }
              _result = new GroupWithUsersModel();
              _result.groupInfo = _tmpGroupInfo;
              _result.userList = _tmpUserList;
            } else {
              _result = null;
            }
            // Marks the read transaction successful so that endTransaction commits it instead of
            // rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupUserEntity>> getGroupAllUserInfo(final String groupId) {
    final String _sql = "SELECT * FROM group_user_info WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // false means the callable is not run inside a transaction, since it performs a single query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_user_info"}, false, new Callable<List<GroupUserEntity>>() {
      @Override
      public List<GroupUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfQunNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "qunNickName");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidden");
          // The list is sized to the row count up front to avoid growing it while rows are read.
          final List<GroupUserEntity> _result = new ArrayList<GroupUserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupUserEntity _item;
            final GroupUserBean _tmpUserBean;
            _tmpUserBean = new GroupUserBean();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUserBean.userAccount = null;
            } else {
              _tmpUserBean.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpUserBean.mobile = null;
            } else {
              _tmpUserBean.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpUserBean.nickName = null;
            } else {
              _tmpUserBean.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpUserBean.avatar = null;
            } else {
              _tmpUserBean.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpUserBean.remark = null;
            } else {
              _tmpUserBean.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            if (_cursor.isNull(_cursorIndexOfQunNickName)) {
              _tmpUserBean.qunNickName = null;
            } else {
              _tmpUserBean.qunNickName = _cursor.getString(_cursorIndexOfQunNickName);
            }
            _tmpUserBean.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _tmpUserBean.role = _cursor.getInt(_cursorIndexOfRole);
            _tmpUserBean.forbidden = _cursor.getInt(_cursorIndexOfForbidden) != 0;
            _item = new GroupUserEntity();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.userBean = _tmpUserBean;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<GroupUserEntity>> getGroupAllUserInfoRX(final String groupId) {
    final String _sql = "SELECT * FROM group_user_info WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The Observable watches only group_user_info, so changes to group_basic_info do not trigger a
    // new emission.
    return RxRoom.createObservable(__db, false, new String[]{"group_user_info"}, new Callable<List<GroupUserEntity>>() {
      @Override
      public List<GroupUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfQunNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "qunNickName");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidden");
          final List<GroupUserEntity> _result = new ArrayList<GroupUserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupUserEntity _item;
            final GroupUserBean _tmpUserBean;
            _tmpUserBean = new GroupUserBean();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUserBean.userAccount = null;
            } else {
              _tmpUserBean.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpUserBean.mobile = null;
            } else {
              _tmpUserBean.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpUserBean.nickName = null;
            } else {
              _tmpUserBean.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpUserBean.avatar = null;
            } else {
              _tmpUserBean.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpUserBean.remark = null;
            } else {
              _tmpUserBean.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            if (_cursor.isNull(_cursorIndexOfQunNickName)) {
              _tmpUserBean.qunNickName = null;
            } else {
              _tmpUserBean.qunNickName = _cursor.getString(_cursorIndexOfQunNickName);
            }
            _tmpUserBean.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _tmpUserBean.role = _cursor.getInt(_cursorIndexOfRole);
            _tmpUserBean.forbidden = _cursor.getInt(_cursorIndexOfForbidden) != 0;
            _item = new GroupUserEntity();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.userBean = _tmpUserBean;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GroupInfoBean> getGroupBasicInfo(final String groupId) {
    final String _sql = "SELECT * FROM group_basic_info WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_basic_info"}, false, new Callable<GroupInfoBean>() {
      @Override
      public GroupInfoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfIfValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "ifValidate");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final GroupInfoBean _result;
          // Only the first row is mapped, so a duplicated group id would return just the first
          // match.
          if(_cursor.moveToFirst()) {
            _result = new GroupInfoBean();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _result.groupName = null;
            } else {
              _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _result.avatar = null;
            } else {
              _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _result.announcement = null;
            } else {
              _result.announcement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            _result.ifValidate = _cursor.getInt(_cursorIndexOfIfValidate);
            _result.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _result.nickName = null;
            } else {
              _result.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupInfoBean>> getGroupList(String userAccount) {
    // The IN subquery returns each group once even if the account has several member rows for it,
    // and a null account binds NULL, which matches no member row.
    final String _sql = "SELECT * FROM group_basic_info WHERE group_id in (SELECT group_user_info.group_id FROM group_user_info where userAccount = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_basic_info","group_user_info"}, false, new Callable<List<GroupInfoBean>>() {
      @Override
      public List<GroupInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfIfValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "ifValidate");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final List<GroupInfoBean> _result = new ArrayList<GroupInfoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupInfoBean _item;
            _item = new GroupInfoBean();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _item.avatar = null;
            } else {
              _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _item.announcement = null;
            } else {
              _item.announcement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            _item.ifValidate = _cursor.getInt(_cursorIndexOfIfValidate);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _item.nickName = null;
            } else {
              _item.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<GroupInfoBean>> getGroupListRX(String userAccount) {
    final String _sql = "SELECT * FROM group_basic_info WHERE group_id in (SELECT group_user_info.group_id FROM group_user_info where userAccount = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    return RxRoom.createObservable(__db, false, new String[]{"group_basic_info","group_user_info"}, new Callable<List<GroupInfoBean>>() {
      @Override
      public List<GroupInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAnnouncement = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement");
          final int _cursorIndexOfIfValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "ifValidate");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final List<GroupInfoBean> _result = new ArrayList<GroupInfoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupInfoBean _item;
            _item = new GroupInfoBean();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _item.avatar = null;
            } else {
              _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _item.announcement = null;
            } else {
              _item.announcement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            _item.ifValidate = _cursor.getInt(_cursorIndexOfIfValidate);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _item.nickName = null;
            } else {
              _item.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupUserEntity>> getGroupManagerUserInfo(final String groupId) {
    final String _sql = "SELECT * FROM group_user_info WHERE group_id = ? AND role IN (0,2) ORDER BY role ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_user_info"}, false, new Callable<List<GroupUserEntity>>() {
      @Override
      public List<GroupUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfQunNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "qunNickName");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidden");
          final List<GroupUserEntity> _result = new ArrayList<GroupUserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupUserEntity _item;
            final GroupUserBean _tmpUserBean;
            _tmpUserBean = new GroupUserBean();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUserBean.userAccount = null;
            } else {
              _tmpUserBean.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpUserBean.mobile = null;
            } else {
              _tmpUserBean.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpUserBean.nickName = null;
            } else {
              _tmpUserBean.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpUserBean.avatar = null;
            } else {
              _tmpUserBean.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpUserBean.remark = null;
            } else {
              _tmpUserBean.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            if (_cursor.isNull(_cursorIndexOfQunNickName)) {
              _tmpUserBean.qunNickName = null;
            } else {
              _tmpUserBean.qunNickName = _cursor.getString(_cursorIndexOfQunNickName);
            }
            _tmpUserBean.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _tmpUserBean.role = _cursor.getInt(_cursorIndexOfRole);
            _tmpUserBean.forbidden = _cursor.getInt(_cursorIndexOfForbidden) != 0;
            _item = new GroupUserEntity();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.userBean = _tmpUserBean;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupUserEntity>> getGroupUserInfo(final String groupId,
      final String userAccount) {
    // Arguments are bound in the order group_id then userAccount, matching the two placeholders.
    final String _sql = "SELECT * FROM group_user_info WHERE group_id = ? AND userAccount = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_user_info"}, false, new Callable<List<GroupUserEntity>>() {
      @Override
      public List<GroupUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfQunNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "qunNickName");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidden");
          final List<GroupUserEntity> _result = new ArrayList<GroupUserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupUserEntity _item;
            final GroupUserBean _tmpUserBean;
            _tmpUserBean = new GroupUserBean();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUserBean.userAccount = null;
            } else {
              _tmpUserBean.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpUserBean.mobile = null;
            } else {
              _tmpUserBean.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpUserBean.nickName = null;
            } else {
              _tmpUserBean.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpUserBean.avatar = null;
            } else {
              _tmpUserBean.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpUserBean.remark = null;
            } else {
              _tmpUserBean.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            if (_cursor.isNull(_cursorIndexOfQunNickName)) {
              _tmpUserBean.qunNickName = null;
            } else {
              _tmpUserBean.qunNickName = _cursor.getString(_cursorIndexOfQunNickName);
            }
            _tmpUserBean.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _tmpUserBean.role = _cursor.getInt(_cursorIndexOfRole);
            _tmpUserBean.forbidden = _cursor.getInt(_cursorIndexOfForbidden) != 0;
            _item = new GroupUserEntity();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.userBean = _tmpUserBean;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupUserEntity>> getGroupUserList(final String groupId,
      final Integer[] roleArr, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM group_user_info WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND role IN (");
    // roleArr must not be null, because its length sets the placeholder count and it is iterated
    // below.
    final int _inputSize = roleArr.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY role DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // One slot for group_id, one per role, and one for the limit; the binding positions below must
    // add up to this total.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    for (Integer _item : roleArr) {
      // A null role entry is bound as NULL, and since equality with NULL is never true in SQL,
      // that entry matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The limit always takes the position just after the last role, 2 + roleArr.length, so it is
    // correct whatever the array length.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_user_info"}, false, new Callable<List<GroupUserEntity>>() {
      @Override
      public List<GroupUserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfQunNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "qunNickName");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfForbidden = CursorUtil.getColumnIndexOrThrow(_cursor, "forbidden");
          final List<GroupUserEntity> _result = new ArrayList<GroupUserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupUserEntity _item_1;
            final GroupUserBean _tmpUserBean;
            _tmpUserBean = new GroupUserBean();
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _tmpUserBean.userAccount = null;
            } else {
              _tmpUserBean.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpUserBean.mobile = null;
            } else {
              _tmpUserBean.mobile = _cursor.getString(_cursorIndexOfMobile);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpUserBean.nickName = null;
            } else {
              _tmpUserBean.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpUserBean.avatar = null;
            } else {
              _tmpUserBean.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpUserBean.remark = null;
            } else {
              _tmpUserBean.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            if (_cursor.isNull(_cursorIndexOfQunNickName)) {
              _tmpUserBean.qunNickName = null;
            } else {
              _tmpUserBean.qunNickName = _cursor.getString(_cursorIndexOfQunNickName);
            }
            _tmpUserBean.onlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _tmpUserBean.role = _cursor.getInt(_cursorIndexOfRole);
            _tmpUserBean.forbidden = _cursor.getInt(_cursorIndexOfForbidden) != 0;
            _item_1 = new GroupUserEntity();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item_1.groupId = null;
            } else {
              _item_1.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item_1.userBean = _tmpUserBean;
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertGroups(final List<GroupInfoBean> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfoBean.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupsWithUsers(final List<GroupInfoBean> infoList) {
    __db.beginTransaction();
    try {
      super.insertGroupsWithUsers(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUsers(final List<GroupUserEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupUserEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void quitOrKickOutGroup(final String groupId, final List<GroupUserEntity> entityList) {
    __db.beginTransaction();
    try {
      super.quitOrKickOutGroup(groupId, entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void transferGroupOwner(final String groupId, final String oldOwnerUserAccount,
      final String newOwnerUserAccount) {
    __db.beginTransaction();
    try {
      super.transferGroupOwner(groupId, oldOwnerUserAccount, newOwnerUserAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupCount(final String groupId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupCount.acquire();
    int _argIndex = 1;
    // The delta is bound first and the group id second, matching the order of the two placeholders
    // in the UPDATE.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupCount.release(_stmt);
    }
  }

  @Override
  public void updateGroupForbidden(final String groupId, final boolean isForbidden,
      final List<String> accountList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE group_user_info SET forbidden = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND userAccount IN (");
    final int _inputSize = accountList.size();
    // For three accounts the clause becomes IN (?,?,?), making five arguments in total: the flag,
    // the group id and the three accounts.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled on each call because its text depends on the list size, so it
    // cannot be taken from a shared pooled statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isForbidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // Accounts start at position 3, after the flag and the group id, and are bound in list order.
    _argIndex = 3;
    for (String _item : accountList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupRole(final String groupId, final int role, final String userAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupRole.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, role);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    if (userAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userAccount);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupRole.release(_stmt);
    }
  }

  @Override
  public Object updateInfo(SupportSQLiteQuery queryStr) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, queryStr, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        // The value is read as an int, so the caller's query must put a numeric value in its first
        // column for this conversion to make sense.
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
  public void updateGroupRole(final String groupId, final int role,
      final List<String> accountList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE group_user_info SET role = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND userAccount IN (");
    final int _inputSize = accountList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for each call because the placeholder count follows accountList.size(); for two
    // accounts the arguments are role, group id and the two accounts, four in total.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, role);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // Account placeholders start at position 3, after the role and the group id; a null account is
    // bound as NULL and so matches no row.
    for (String _item : accountList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
