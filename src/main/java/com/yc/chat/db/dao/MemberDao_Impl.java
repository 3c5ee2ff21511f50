/*
 * Stores and reads group member rows in the SQLite `member` table through Room. Both insert
 * overloads share one insertion adapter that binds nine columns by position into an INSERT OR
 * REPLACE statement, each inside its own transaction. Every read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, runs it with DBUtil.query, and copies each row into a
 * fresh DbMember by column name. The one-shot reads release the statement in a finally block. The
 * LiveData and Observable reads keep theirs, rerun it whenever the `member` table is invalidated,
 * and release it only when their callable is finalized.
 */
package com.yc.chat.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yc.chat.db.model.DbMember;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state beyond the database handle and the insertion adapter, so the anonymous callables
 * below read `__db` directly each time they rerun.
 */
public final class MemberDao_Impl implements MemberDao {
  /**
   * Every query, transaction and invalidation subscription in this class goes through this handle.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads, so the statement text and
   * binding rules live in one place.
   */
  private final EntityInsertionAdapter<DbMember> __insertionAdapterOfDbMember;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbMember = new EntityInsertionAdapter<DbMember>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and rewritten instead
        // of failing the insert, so inserting a member already stored overwrites its stored
        // fields.
        return "INSERT OR REPLACE INTO `member` (`groupId`,`gdAccount`,`nickName`,`memberName`,`role`,`workStatus`,`forbiddenStatus`,`sortKey`,`pinYin`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbMember value) {
        // String fields are null-checked and sent to bindNull, so a missing value is stored as SQL
        // NULL rather than passed to bindString.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getGdAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGdAccount());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getMemberName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemberName());
        }
        // role, workStatus and forbiddenStatus come from int getters and are widened to long, so
        // these three columns are always written with a number and never NULL.
        stmt.bindLong(5, value.getRole());
        stmt.bindLong(6, value.getWorkStatus());
        stmt.bindLong(7, value.getForbiddenStatus());
        if (value.getSortKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSortKey());
        }
        if (value.getPinYin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPinYin());
        }
      }
    };
  }

  @Override
  public void insert(final List<DbMember> members) {
    // Room's guard that throws if this blocking write is made from inside a suspending
    // transaction; it runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if the third of three rows throws,
    // setTransactionSuccessful is skipped and none of the three are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbMember.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only when the transaction was marked successful and
      // rolls back otherwise, and it also runs when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DbMember member) {
    // Same guard and transaction wrapping as the list overload, applied to a single row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbMember.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DbMember>> getMembers() {
    // Rows come back in ascending sortKey order; SQLite places rows whose sortKey is NULL before
    // all others in ascending order.
    final String _sql = "SELECT * FROM member order by sortKey ";
    // The second argument is the placeholder count, zero here because the query takes no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribes to the `member` table: while the LiveData has an active observer, any write to
    // that table, including the inserts above, reruns the callable and posts a new list; false
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member"}, false, new Callable<List<DbMember>>() {
      @Override
      public List<DbMember> call() throws Exception {
        // The same acquired statement is reused on every rerun, which is why it is not released
        // here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run; getColumnIndexOrThrow throws if the
          // table lacks one of these columns.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
          final int _cursorIndexOfForbiddenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenStatus");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
          final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<DbMember> _result = new ArrayList<DbMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbMember _item;
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpGdAccount;
            _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpMemberName;
            _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            final int _tmpRole;
            _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            final int _tmpWorkStatus;
            _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
            final int _tmpForbiddenStatus;
            _tmpForbiddenStatus = _cursor.getInt(_cursorIndexOfForbiddenStatus);
            final String _tmpSortKey;
            _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
            final String _tmpPinYin;
            _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
            _item = new DbMember();
            _item.setGroupId(_tmpGroupId);
            _item.setGdAccount(_tmpGdAccount);
            _item.setNickName(_tmpNickName);
            _item.setMemberName(_tmpMemberName);
            _item.setRole(_tmpRole);
            _item.setWorkStatus(_tmpWorkStatus);
            _item.setForbiddenStatus(_tmpForbiddenStatus);
            _item.setSortKey(_tmpSortKey);
            _item.setPinYin(_tmpPinYin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for later invalidation
          // reruns.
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
  public List<DbMember> getMemberByGroupId(final String groupId) {
    // Because `groupId = NULL` is never true in SQL, passing a null groupId binds NULL and returns
    // an empty list rather than the rows whose groupId is null.
    final String _sql = "SELECT * FROM member where groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Same Room guard as the inserts, applied before this blocking read on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfForbiddenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenStatus");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
      // One DbMember per matching row; no ordering is requested, so list order is whatever SQLite
      // returns.
      final List<DbMember> _result = new ArrayList<DbMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbMember _item;
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGdAccount;
        _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpMemberName;
        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpWorkStatus;
        _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
        final int _tmpForbiddenStatus;
        _tmpForbiddenStatus = _cursor.getInt(_cursorIndexOfForbiddenStatus);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        final String _tmpPinYin;
        _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
        _item = new DbMember();
        _item.setGroupId(_tmpGroupId);
        _item.setGdAccount(_tmpGdAccount);
        _item.setNickName(_tmpNickName);
        _item.setMemberName(_tmpMemberName);
        _item.setRole(_tmpRole);
        _item.setWorkStatus(_tmpWorkStatus);
        _item.setForbiddenStatus(_tmpForbiddenStatus);
        _item.setSortKey(_tmpSortKey);
        _item.setPinYin(_tmpPinYin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement back to Room's pool happens in
      // finally, so both are freed even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbMember getMemberByGroupIdAndUserId(final String groupId, final String gdAccount) {
    // No LIMIT is applied; if several rows match, only the first one the cursor returns is mapped.
    final String _sql = "SELECT * FROM member where groupId =? and (gdAccount = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (gdAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gdAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfForbiddenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenStatus");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
      final DbMember _result;
      // moveToFirst is false when no row matches, including when either argument is null, and the
      // method then returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGdAccount;
        _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpMemberName;
        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpWorkStatus;
        _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
        final int _tmpForbiddenStatus;
        _tmpForbiddenStatus = _cursor.getInt(_cursorIndexOfForbiddenStatus);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        final String _tmpPinYin;
        _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
        _result = new DbMember();
        _result.setGroupId(_tmpGroupId);
        _result.setGdAccount(_tmpGdAccount);
        _result.setNickName(_tmpNickName);
        _result.setMemberName(_tmpMemberName);
        _result.setRole(_tmpRole);
        _result.setWorkStatus(_tmpWorkStatus);
        _result.setForbiddenStatus(_tmpForbiddenStatus);
        _result.setSortKey(_tmpSortKey);
        _result.setPinYin(_tmpPinYin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the single row has been copied out.
      _statement.release();
    }
  }

  @Override
  public DbMember getOwnerByGroupId(final String groupId) {
    // Filters on role 0; if several rows in the group have role 0, only the first returned is
    // mapped.
    final String _sql = "SELECT * FROM member where groupId =? and (role = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfForbiddenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenStatus");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
      final DbMember _result;
      // No matching row, for example a group id with no role-0 member, leaves the result null.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGdAccount;
        _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpMemberName;
        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpWorkStatus;
        _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
        final int _tmpForbiddenStatus;
        _tmpForbiddenStatus = _cursor.getInt(_cursorIndexOfForbiddenStatus);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        final String _tmpPinYin;
        _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
        _result = new DbMember();
        _result.setGroupId(_tmpGroupId);
        _result.setGdAccount(_tmpGdAccount);
        _result.setNickName(_tmpNickName);
        _result.setMemberName(_tmpMemberName);
        _result.setRole(_tmpRole);
        _result.setWorkStatus(_tmpWorkStatus);
        _result.setForbiddenStatus(_tmpForbiddenStatus);
        _result.setSortKey(_tmpSortKey);
        _result.setPinYin(_tmpPinYin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbMember> getManagerByGroupId(final String groupId) {
    // Same filter shape as the lookup above but on role 2, returning every matching row as a list,
    // empty when none match.
    final String _sql = "SELECT * FROM member where groupId =? and (role = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfForbiddenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenStatus");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
      // An empty list rather than null signals that the group has no role-2 rows.
      final List<DbMember> _result = new ArrayList<DbMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbMember _item;
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGdAccount;
        _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpMemberName;
        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpWorkStatus;
        _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
        final int _tmpForbiddenStatus;
        _tmpForbiddenStatus = _cursor.getInt(_cursorIndexOfForbiddenStatus);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        final String _tmpPinYin;
        _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
        _item = new DbMember();
        _item.setGroupId(_tmpGroupId);
        _item.setGdAccount(_tmpGdAccount);
        _item.setNickName(_tmpNickName);
        _item.setMemberName(_tmpMemberName);
        _item.setRole(_tmpRole);
        _item.setWorkStatus(_tmpWorkStatus);
        _item.setForbiddenStatus(_tmpForbiddenStatus);
        _item.setSortKey(_tmpSortKey);
        _item.setPinYin(_tmpPinYin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbMember getManagerOrOwnerByGroupId(final String groupId, final String gdAccount) {
    // Matches one account in one group only when its role is 2 or 0; LIMIT 1 caps the cursor at
    // one row. Example: an account stored with role 1 gives no row and the method returns null.
    final String _sql = "SELECT * FROM member where groupId =? and gdAccount=? and (role = 2 or role = 0 ) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (gdAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gdAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "workStatus");
      final int _cursorIndexOfForbiddenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "forbiddenStatus");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPinYin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYin");
      final DbMember _result;
      // At most one row can be present because of LIMIT 1.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        final String _tmpGdAccount;
        _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        final String _tmpMemberName;
        _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        final int _tmpWorkStatus;
        _tmpWorkStatus = _cursor.getInt(_cursorIndexOfWorkStatus);
        final int _tmpForbiddenStatus;
        _tmpForbiddenStatus = _cursor.getInt(_cursorIndexOfForbiddenStatus);
        final String _tmpSortKey;
        _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
        final String _tmpPinYin;
        _tmpPinYin = _cursor.getString(_cursorIndexOfPinYin);
        _result = new DbMember();
        _result.setGroupId(_tmpGroupId);
        _result.setGdAccount(_tmpGdAccount);
        _result.setNickName(_tmpNickName);
        _result.setMemberName(_tmpMemberName);
        _result.setRole(_tmpRole);
        _result.setWorkStatus(_tmpWorkStatus);
        _result.setForbiddenStatus(_tmpForbiddenStatus);
        _result.setSortKey(_tmpSortKey);
        _result.setPinYin(_tmpPinYin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMemberCount(final String groupId) {
    // COUNT(*) always yields exactly one row, so for a group with five stored members the cursor
    // holds 5, and a null groupId gives 0.
    final String _sql = "SELECT COUNT(*) FROM member where groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The zero fallback covers the case where the cursor has no first row.
      if(_cursor.moveToFirst()) {
        // The count is read by position 0, because the query returns only one unnamed column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<Integer> getMemberCountRX(final String groupId) {
    // Same count as the blocking method, delivered as an Observable that is recomputed when the
    // `member` table changes.
    final String _sql = "SELECT COUNT(*) FROM member where groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Unlike the blocking methods, this one makes no assertNotSuspendingTransaction call; RxRoom
    // runs the callable on subscription and after each invalidation of the `member` table, reusing
    // the bound statement.
    return RxRoom.createObservable(__db, false, new String[]{"member"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The mapping turns a NULL value or a missing row into a null result instead of 0,
            // unlike getMemberCount.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is collected, after the Observable and its
        // subscribers no longer reference it.
        _statement.release();
      }
    });
  }
}
