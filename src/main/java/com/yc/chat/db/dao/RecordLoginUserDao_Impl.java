/*
 * Implements RecordLoginUserDao against one RoomDatabase. The insert, delete and delete-all
 * statements are prepared once in the constructor and reused, and each read maps cursor columns to
 * RecordLoginUser fields by column name. Single-statement writes open their own transaction.
 * insertUsers and queryUser open one around the superclass logic, so the calls inside them nest
 * and commit together. The Completable delete does no work until it is subscribed.
 */
package com.yc.chat.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yc.chat.db.entity.RecordLoginUser;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RecordLoginUserDao_Impl extends RecordLoginUserDao {
    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RecordLoginUser> __insertionAdapterOfRecordLoginUser;

    private final EntityDeletionOrUpdateAdapter<RecordLoginUser> __deletionAdapterOfRecordLoginUser;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecordLoginUserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecordLoginUser = new EntityInsertionAdapter<RecordLoginUser>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL for an id of 0, letting the database assign a key. An
                // object with id 0 gets a new row, while one with id 5 replaces the row with key
                // 5.
                return "INSERT OR REPLACE INTO `record_login_user` (`id`,`gdAccount`,`mobilePhone`,`password`,`isRememberPwd`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLoginUser value) {
                // Bind indexes are 1-based and follow the column order written in the INSERT text.
                stmt.bindLong(1, value.getId());
                // Null strings go through bindNull because bindString does not take null.
                if (value.getGdAccount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGdAccount());
                }
                if (value.getMobilePhone() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMobilePhone());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPassword());
                }
                final int _tmp;
                // The boolean is stored as integer 1 or 0 and read back as true for any nonzero
                // value.
                _tmp = value.isRememberPwd() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__deletionAdapterOfRecordLoginUser = new EntityDeletionOrUpdateAdapter<RecordLoginUser>(__db) {
            @Override
            public String createQuery() {
                // Rows match on id alone, so the passed object's other fields are ignored, and an
                // id with no row deletes nothing.
                return "DELETE FROM `record_login_user` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLoginUser value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // One compiled DELETE is handed out and reused between calls while it is not in use.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM record_login_user";
                return _query;
            }
        };
    }

    /**
     * Returns no type converters because every field maps to a native SQLite type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable delete(final RecordLoginUser recordLoginUser1) {
        // fromCallable defers the delete until subscription. Nothing is deleted without a
        // subscriber, and each subscription runs the delete again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfRecordLoginUser.handle(recordLoginUser1);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public void deleteAll() {
        // Room check that throws if this thread is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The acquired statement is handed back in finally, so it returns for reuse even when
        // execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(final RecordLoginUser recordLoginUser) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRecordLoginUser.insert(recordLoginUser);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertUsers(final RecordLoginUser friendList) {
        // Outer transaction: the nested begin/end pairs inside deleteAll and insert join it. The
        // work commits only when setTransactionSuccessful runs here, and an exception skips that
        // call, so endTransaction rolls back.
        __db.beginTransaction();
        try {
            super.insertUsers(friendList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RecordLoginUser> queryRecordLoginAllUser() {
        final String _sql = "SELECT * FROM record_login_user";
        // Pooled query holder with zero bound arguments, released in finally together with the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; a missing column
            // throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
            final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfIsRememberPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRememberPwd");
            // Sized from the cursor's row count to avoid growth while filling.
            final List<RecordLoginUser> _result = new ArrayList<RecordLoginUser>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecordLoginUser _item;
                _item = new RecordLoginUser();
                final long _tmpId;
                // id is read without a null check, so a NULL id would map to 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpGdAccount;
                if (_cursor.isNull(_cursorIndexOfGdAccount)) {
                    _tmpGdAccount = null;
                } else {
                    _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
                }
                _item.setGdAccount(_tmpGdAccount);
                final String _tmpMobilePhone;
                if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                    _tmpMobilePhone = null;
                } else {
                    _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
                }
                _item.setMobilePhone(_tmpMobilePhone);
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                _item.setPassword(_tmpPassword);
                final boolean _tmpIsRememberPwd;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRememberPwd);
                _tmpIsRememberPwd = _tmp != 0;
                _item.setRememberPwd(_tmpIsRememberPwd);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RecordLoginUser queryRecordLoginUser(String gdAccount) {
        final String _sql = "SELECT * FROM record_login_user WHERE gdAccount = ? ";
        // Pooled query holder with one argument slot, bound at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null account binds NULL, and `gdAccount = NULL` matches no row in SQL, so null input
        // returns null.
        if (gdAccount == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gdAccount);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "gdAccount");
            final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfIsRememberPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isRememberPwd");
            final RecordLoginUser _result;
            // Only the first matching row is mapped; further rows with the same account are
            // ignored, and no match yields null.
            if (_cursor.moveToFirst()) {
                _result = new RecordLoginUser();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpGdAccount;
                if (_cursor.isNull(_cursorIndexOfGdAccount)) {
                    _tmpGdAccount = null;
                } else {
                    _tmpGdAccount = _cursor.getString(_cursorIndexOfGdAccount);
                }
                _result.setGdAccount(_tmpGdAccount);
                final String _tmpMobilePhone;
                if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                    _tmpMobilePhone = null;
                } else {
                    _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
                }
                _result.setMobilePhone(_tmpMobilePhone);
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                _result.setPassword(_tmpPassword);
                final boolean _tmpIsRememberPwd;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRememberPwd);
                _tmpIsRememberPwd = _tmp != 0;
                _result.setRememberPwd(_tmpIsRememberPwd);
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
    public RecordLoginUser queryUser() {
        // Wraps the superclass read so its query runs inside one transaction.
        __db.beginTransaction();
        try {
            RecordLoginUser _result = super.queryUser();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object updateInfo(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Runs the caller's query exactly as given, without a result mapping.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final Boolean _result;
            if (_cursor.moveToFirst()) {
                // The Object result is the first column of the first row as a Boolean: 0 gives
                // false, any other integer gives true, and no rows give null.
                _result = _cursor.getInt(0) != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
