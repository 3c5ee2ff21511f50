/*
 * Implements the group queries against a RoomDatabase. Both inserts share one adapter that binds
 * the six columns in a fixed order, and each insert runs in its own transaction. getGroups gives
 * Room's invalidation tracker a callable that reruns the ordered select whenever the group table
 * changes. getByGroupId runs a one-shot select on the calling thread, and both reads map cursor
 * columns to DbGroup setters by column name.
 */
package com.yc.chat.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yc.chat.db.model.DbGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GroupDao_Impl implements GroupDao {
  /**
   * Database that all four methods run against; it also supplies the invalidation tracker behind
   * getGroups.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both insert methods.
   */
  private final EntityInsertionAdapter<DbGroup> __insertionAdapterOfDbGroup;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbGroup = new EntityInsertionAdapter<DbGroup>(__db) {
      @Override
      public String createQuery() {
        // The table name is quoted because GROUP is an SQL keyword; OR REPLACE means a row that
        // clashes on a unique key is removed and this one written in its place.
        return "INSERT OR REPLACE INTO `group` (`groupId`,`groupName`,`createTime`,`avatar`,`note`,`needChekJoinStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbGroup value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        stmt.bindLong(3, value.getCreateTime());
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        stmt.bindLong(6, value.getNeedChekJoinStatus());
      }
    };
  }

  @Override
  public void insert(DbGroup dbGroup) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfDbGroup.insert(dbGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<DbGroup> dbGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if the third of five rows fails, the two already
      // written are rolled back too, and an empty list commits nothing.
      __insertionAdapterOfDbGroup.insert(dbGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DbGroup>> getGroups() {
    final String _sql = "SELECT * FROM `group` order by createTime ";
    // Takes zero arguments; this statement is acquired once and reused by every rerun of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever the group table is invalidated, so observers get a fresh
    // ordered list after each insert; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group"}, false, new Callable<List<DbGroup>>() {
      @Override
      public List<DbGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfNeedChekJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "needChekJoinStatus");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<DbGroup> _result = new ArrayList<DbGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbGroup _item;
            _item = new DbGroup();
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.setGroupName(_tmpGroupName);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.setAvatar(_tmpAvatar);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final int _tmpNeedChekJoinStatus;
            _tmpNeedChekJoinStatus = _cursor.getInt(_cursorIndexOfNeedChekJoinStatus);
            _item.setNeedChekJoinStatus(_tmpNeedChekJoinStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the shared statement is released in finalize
          // below, when the callable is collected.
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
  public DbGroup getByGroupId(String groupId) {
    final String _sql = "SELECT * FROM `group` where groupId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and groupId=NULL matches no row, so the method then returns null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfNeedChekJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "needChekJoinStatus");
      final DbGroup _result;
      // With limit 1 there is at most one row; when there is none, the result is null rather than
      // an empty DbGroup.
      if(_cursor.moveToFirst()) {
        _result = new DbGroup();
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.setAvatar(_tmpAvatar);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);


        final int _tmpNeedChekJoinStatus;
        _tmpNeedChekJoinStatus = _cursor.getInt(_cursorIndexOfNeedChekJoinStatus);
        _result.setNeedChekJoinStatus(_tmpNeedChekJoinStatus);

      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run even when mapping throws, and the release returns the pooled statement for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
