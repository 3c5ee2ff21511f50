/*
 * Reads and writes DbUser objects in the SQLite table user through Room. The constructor builds
 * one EntityInsertionAdapter that holds the INSERT OR REPLACE statement and binds the sixteen
 * DbUser properties to its placeholders. Both insert methods run that adapter inside a transaction
 * on the shared RoomDatabase. Both queries acquire a pooled RoomSQLiteQuery, open a cursor, look
 * up each column index by name and copy each row into a new DbUser through its setters. They then
 * close the cursor and release the query in a finally block. The column order in the insert SQL
 * must match the bind positions, and every column name read back must exist in the table.
 */
package com.yc.chat.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yc.chat.db.model.DbUser;

import java.util.ArrayList;
import java.util.List;

public final class UserDao_Impl implements UserDao {
  /**
   * Shared by every statement in this class, so inserts and queries all run against the same
   * database and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO, so the compiled insert statement is reused across calls instead of being
   * prepared again on each insert.
   */
  private final EntityInsertionAdapter<DbUser> __insertionAdapterOfDbUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbUser = new EntityInsertionAdapter<DbUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a primary or unique
        // key before inserting, so inserting a user that is already stored overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `user` (`gdAccount`,`imToken`,`loginToken`,`signNote`,`avatar`,`nickName`,`mobilePhone`,`workStatus`,`setPayPasswordStatus`,`sexStatus`,`checkAddMeStatus`,`checkJoinGroupStatus`,`markName`,`isInMyBlack`,`sortKey`,`pinYin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbUser value) {
        // Placeholders are 1-based and follow the column list above, so gdAccount is 1, workStatus
        // is 8 and pinYin is 16. Each String property that is null is written as SQL NULL rather
        // than passed to bindString.
        if (value.getGdAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGdAccount());
        }
        if (value.getImToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImToken());
        }
        if (value.getLoginToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginToken());
        }
        if (value.getSignNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignNote());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickName());
        }
        if (value.getMobilePhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobilePhone());
        }
        // The int properties are primitives, so positions 8 to 12 and 14 always get a number and
        // are never NULL from this writer.
        stmt.bindLong(8, value.getWorkStatus());
        stmt.bindLong(9, value.getSetPayPasswordStatus());
        stmt.bindLong(10, value.getSexStatus());
        stmt.bindLong(11, value.getCheckAddMeStatus());
        stmt.bindLong(12, value.getCheckJoinGroupStatus());
        if (value.getMarkName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMarkName());
        }
        // The property inMyBlackStatus is stored in the column named isInMyBlack.
        // getFriendByGdAccount filters on this column.
        stmt.bindLong(14, value.getInMyBlackStatus());
        // sortKey and pinYin come from the DbPinYin parent and are stored as written. They hold
        // whatever dealPinYin last set, or null if it was never called.
        if (value.getSortKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSortKey());
        }
        if (value.getPinYin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPinYin());
        }
      }
    };
  }

  @Override
  public void insert(final DbUser user) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbUser.insert(user);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DbUser> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. A failure on any row rolls back every row of the
      // list, and an empty list commits nothing.
      __insertionAdapterOfDbUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbUser> getAll() {
    final String _sql = "SELECT * FROM user ";
    // Takes a query object from Room's pool with zero arguments. It must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop instead of once per row. getColumnIndexOrThrow
      // throws if the table lacks a column, for example if isInMyBlack were renamed.
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loginToken");
      final int _cursorIndexOfSignNote = CursorUtil.getColumnIndexOrThrow(_cursor, "signNote");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfSetPayPasswordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "setPayPasswordStatus");
      final int _cursorIndexOfSexStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sexStatus");
      final int _cursorIndexOfCheckAddMeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkAddMeStatus");
      final int _cursorIndexOfCheckJoinGroupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkJoinGroupStatus");
      final int _cursorIndexOfMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "markName");
      final int _cursorIndexOfInMyBlackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isInMyBlack");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
      // Sizing the list from the cursor count avoids regrowth. An empty table yields an empty
      // list, never null.
      final List<DbUser> _result = new ArrayList<DbUser>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext advances one row and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final DbUser _item;
        // A new object is built for every row, using DbUser's no-argument constructor and setters.
        _item = new DbUser();
        final String _tmpGdAccount;
        _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
        _item.setGdAccount(_tmpGdAccount);
        final String _tmpImToken;
        _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        _item.setImToken(_tmpImToken);
        final String _tmpLoginToken;
        _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
        _item.setLoginToken(_tmpLoginToken);
        final String _tmpSignNote;
        _tmpSignNote = _cursor.getString(_cursorIndexOfSignNote);
        _item.setSignNote(_tmpSignNote);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpMobilePhone;
        _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
        _item.setMobilePhone(_tmpMobilePhone);
        final int _tmpWorkStatus;
        _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
        _item.setWorkStatus(_tmpWorkStatus);
        final int _tmpSetPayPasswordStatus;
        _tmpSetPayPasswordStatus = _cursor.getInt(_cursorIndexOfSetPayPasswordStatus);
        _item.setSetPayPasswordStatus(_tmpSetPayPasswordStatus);
        final int _tmpSexStatus;
        _tmpSexStatus = _cursor.getInt(_cursorIndexOfSexStatus);
        _item.setSexStatus(_tmpSexStatus);
        final int _tmpCheckAddMeStatus;
        _tmpCheckAddMeStatus = _cursor.getInt(_cursorIndexOfCheckAddMeStatus);
        _item.setCheckAddMeStatus(_tmpCheckAddMeStatus);
        final int _tmpCheckJoinGroupStatus;
        _tmpCheckJoinGroupStatus = _cursor.getInt(_cursorIndexOfCheckJoinGroupStatus);
        _item.setCheckJoinGroupStatus(_tmpCheckJoinGroupStatus);
        final String _tmpMarkName;
        _tmpMarkName = _cursor.getString(_cursorIndexOfMarkName);
        _item.setMarkName(_tmpMarkName);
        final int _tmpInMyBlackStatus;
        // Reads column isInMyBlack back into inMyBlackStatus, the reverse of bind position 14.
        _tmpInMyBlackStatus = _cursor.getInt(_cursorIndexOfInMyBlackStatus);
        _item.setInMyBlackStatus(_tmpInMyBlackStatus);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        _item.setSortKey(_tmpSortKey);
        final String _tmpPinYin;
        _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
        _item.setPinYin(_tmpPinYin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbUser getFriendByGdAccount(final String gdAccount) {
    // Returns at most one row, and only a row whose isInMyBlack is 0, so a stored user with any
    // other value there is treated as not found.
    final String _sql = "SELECT * FROM user where gdAccount=? and isInMyBlack =0  limit 1";
    // One argument slot is acquired, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account is bound as NULL. Because gdAccount = NULL is never true in SQL, a null
    // argument always yields a null result.
    if (gdAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gdAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loginToken");
      final int _cursorIndexOfSignNote = CursorUtil.getColumnIndexOrThrow(_cursor, "signNote");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfSetPayPasswordStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "setPayPasswordStatus");
      final int _cursorIndexOfSexStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sexStatus");
      final int _cursorIndexOfCheckAddMeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkAddMeStatus");
      final int _cursorIndexOfCheckJoinGroupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkJoinGroupStatus");
      final int _cursorIndexOfMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "markName");
      final int _cursorIndexOfInMyBlackStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isInMyBlack");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
      final DbUser _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new DbUser();
        final String _tmpGdAccount;
        _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
        _result.setGdAccount(_tmpGdAccount);
        final String _tmpImToken;
        _tmpImToken = _cursor.getString(_cursorIndexOfImToken);
        _result.setImToken(_tmpImToken);
        final String _tmpLoginToken;
        _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
        _result.setLoginToken(_tmpLoginToken);
        final String _tmpSignNote;
        _tmpSignNote = _cursor.getString(_cursorIndexOfSignNote);
        _result.setSignNote(_tmpSignNote);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final String _tmpMobilePhone;
        _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
        _result.setMobilePhone(_tmpMobilePhone);
        final int _tmpWorkStatus;
        _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
        _result.setWorkStatus(_tmpWorkStatus);
        final int _tmpSetPayPasswordStatus;
        _tmpSetPayPasswordStatus = _cursor.getInt(_cursorIndexOfSetPayPasswordStatus);
        _result.setSetPayPasswordStatus(_tmpSetPayPasswordStatus);
        final int _tmpSexStatus;
        _tmpSexStatus = _cursor.getInt(_cursorIndexOfSexStatus);
        _result.setSexStatus(_tmpSexStatus);
        final int _tmpCheckAddMeStatus;
        _tmpCheckAddMeStatus = _cursor.getInt(_cursorIndexOfCheckAddMeStatus);
        _result.setCheckAddMeStatus(_tmpCheckAddMeStatus);
        final int _tmpCheckJoinGroupStatus;
        _tmpCheckJoinGroupStatus = _cursor.getInt(_cursorIndexOfCheckJoinGroupStatus);
        _result.setCheckJoinGroupStatus(_tmpCheckJoinGroupStatus);
        final String _tmpMarkName;
        _tmpMarkName = _cursor.getString(_cursorIndexOfMarkName);
        _result.setMarkName(_tmpMarkName);
        final int _tmpInMyBlackStatus;
        _tmpInMyBlackStatus = _cursor.getInt(_cursorIndexOfInMyBlackStatus);
        _result.setInMyBlackStatus(_tmpInMyBlackStatus);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        _result.setSortKey(_tmpSortKey);
        final String _tmpPinYin;
        _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
        _result.setPinYin(_tmpPinYin);
      } else {
        // Null covers both a missing account and an account whose isInMyBlack is not 0. Callers
        // must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
