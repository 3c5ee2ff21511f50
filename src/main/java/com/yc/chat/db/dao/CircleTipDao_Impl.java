package com.yc.chat.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yc.chat.db.entity.CircleTip;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CircleTipDao_Impl implements CircleTipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CircleTip> __insertionAdapterOfCircleTip;

  private final SharedSQLiteStatement __preparedStmtOfMarkView;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotWithMeView;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CircleTipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCircleTip = new EntityInsertionAdapter<CircleTip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `circle_tip` (`id`,`userAccount`,`circleId`,`userId`,`userAvatar`,`userName`,`userMarkName`,`time`,`optType`,`optContent`,`circleTextContent`,`circleMediaCoverUrl`,`optByUser`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CircleTip value) {
        stmt.bindLong(1, value.id);
        if (value.userAccount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userAccount);
        }
        if (value.circleId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.circleId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.userAvatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userAvatar);
        }
        if (value.userName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userName);
        }
        if (value.userMarkName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.userMarkName);
        }
        stmt.bindLong(8, value.time);
        if (value.optType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.optType);
        }
        if (value.optContent == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.optContent);
        }
        if (value.circleTextContent == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.circleTextContent);
        }
        if (value.circleMediaCoverUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.circleMediaCoverUrl);
        }
        stmt.bindLong(13, value.optByUser);
      }
    };
    this.__preparedStmtOfMarkView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE circle_tip SET optByUser = 1 WHERE userAccount = ? AND optByUser =0 AND optType in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan')";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNotWithMeView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE circle_tip SET optByUser = 1 WHERE userAccount = ? AND optByUser =0 AND optType not in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan')";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM circle_tip WHERE userAccount = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertTip(CircleTip tip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCircleTip.insert(tip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markView(String userAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkView.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfMarkView.release(_stmt);
    }
  }

  @Override
  public void markNotWithMeView(String userAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNotWithMeView.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfMarkNotWithMeView.release(_stmt);
    }
  }

  @Override
  public Observable<List<CircleTip>> getUnViewTipsByUserAccount(String userAccount) {
    final String _sql = "SELECT * FROM circle_tip WHERE userAccount = ? AND optByUser =0  ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    return RxRoom.createObservable(__db, false, new String[]{"circle_tip"}, new Callable<List<CircleTip>>() {
      @Override
      public List<CircleTip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarkName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "optType");
          final int _cursorIndexOfOptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "optContent");
          final int _cursorIndexOfCircleTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "circleTextContent");
          final int _cursorIndexOfCircleMediaCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "circleMediaCoverUrl");
          final int _cursorIndexOfOptByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "optByUser");
          final List<CircleTip> _result = new ArrayList<CircleTip>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CircleTip _item;
            _item = new CircleTip();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _item.userAccount = null;
            } else {
              _item.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfCircleId)) {
              _item.circleId = null;
            } else {
              _item.circleId = _cursor.getString(_cursorIndexOfCircleId);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _item.userAvatar = null;
            } else {
              _item.userAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _item.userName = null;
            } else {
              _item.userName = _cursor.getString(_cursorIndexOfUserName);
            }
            if (_cursor.isNull(_cursorIndexOfUserMarkName)) {
              _item.userMarkName = null;
            } else {
              _item.userMarkName = _cursor.getString(_cursorIndexOfUserMarkName);
            }
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfOptType)) {
              _item.optType = null;
            } else {
              _item.optType = _cursor.getString(_cursorIndexOfOptType);
            }
            if (_cursor.isNull(_cursorIndexOfOptContent)) {
              _item.optContent = null;
            } else {
              _item.optContent = _cursor.getString(_cursorIndexOfOptContent);
            }
            if (_cursor.isNull(_cursorIndexOfCircleTextContent)) {
              _item.circleTextContent = null;
            } else {
              _item.circleTextContent = _cursor.getString(_cursorIndexOfCircleTextContent);
            }
            if (_cursor.isNull(_cursorIndexOfCircleMediaCoverUrl)) {
              _item.circleMediaCoverUrl = null;
            } else {
              _item.circleMediaCoverUrl = _cursor.getString(_cursorIndexOfCircleMediaCoverUrl);
            }
            _item.optByUser = _cursor.getInt(_cursorIndexOfOptByUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<CircleTip>> getUnViewTipsWithTipMeByUserAccount(String userAccount) {
    final String _sql = "SELECT * FROM circle_tip WHERE userAccount = ? AND optByUser =0  AND optType in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan') ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    return RxRoom.createObservable(__db, false, new String[]{"circle_tip"}, new Callable<List<CircleTip>>() {
      @Override
      public List<CircleTip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarkName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "optType");
          final int _cursorIndexOfOptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "optContent");
          final int _cursorIndexOfCircleTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "circleTextContent");
          final int _cursorIndexOfCircleMediaCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "circleMediaCoverUrl");
          final int _cursorIndexOfOptByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "optByUser");
          final List<CircleTip> _result = new ArrayList<CircleTip>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CircleTip _item;
            _item = new CircleTip();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _item.userAccount = null;
            } else {
              _item.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfCircleId)) {
              _item.circleId = null;
            } else {
              _item.circleId = _cursor.getString(_cursorIndexOfCircleId);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _item.userAvatar = null;
            } else {
              _item.userAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _item.userName = null;
            } else {
              _item.userName = _cursor.getString(_cursorIndexOfUserName);
            }
            if (_cursor.isNull(_cursorIndexOfUserMarkName)) {
              _item.userMarkName = null;
            } else {
              _item.userMarkName = _cursor.getString(_cursorIndexOfUserMarkName);
            }
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfOptType)) {
              _item.optType = null;
            } else {
              _item.optType = _cursor.getString(_cursorIndexOfOptType);
            }
            if (_cursor.isNull(_cursorIndexOfOptContent)) {
              _item.optContent = null;
            } else {
              _item.optContent = _cursor.getString(_cursorIndexOfOptContent);
            }
            if (_cursor.isNull(_cursorIndexOfCircleTextContent)) {
              _item.circleTextContent = null;
            } else {
              _item.circleTextContent = _cursor.getString(_cursorIndexOfCircleTextContent);
            }
            if (_cursor.isNull(_cursorIndexOfCircleMediaCoverUrl)) {
              _item.circleMediaCoverUrl = null;
            } else {
              _item.circleMediaCoverUrl = _cursor.getString(_cursorIndexOfCircleMediaCoverUrl);
            }
            _item.optByUser = _cursor.getInt(_cursorIndexOfOptByUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<CircleTip>> getUnViewTipsWithTipMeBeforeTimeByUserAccount(
      String userAccount, long time) {
    final String _sql = "SELECT * FROM circle_tip WHERE userAccount = ? AND optByUser =1  AND time < ? AND optType in ('ZDY:PyqAttention','ZDY:PyqComment','ZDY:PyqDianzan') ORDER BY time DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAccount);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return RxRoom.createObservable(__db, false, new String[]{"circle_tip"}, new Callable<List<CircleTip>>() {
      @Override
      public List<CircleTip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccount");
          final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarkName");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "optType");
          final int _cursorIndexOfOptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "optContent");
          final int _cursorIndexOfCircleTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "circleTextContent");
          final int _cursorIndexOfCircleMediaCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "circleMediaCoverUrl");
          final int _cursorIndexOfOptByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "optByUser");
          final List<CircleTip> _result = new ArrayList<CircleTip>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CircleTip _item;
            _item = new CircleTip();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUserAccount)) {
              _item.userAccount = null;
            } else {
              _item.userAccount = _cursor.getString(_cursorIndexOfUserAccount);
            }
            if (_cursor.isNull(_cursorIndexOfCircleId)) {
              _item.circleId = null;
            } else {
              _item.circleId = _cursor.getString(_cursorIndexOfCircleId);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _item.userAvatar = null;
            } else {
              _item.userAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _item.userName = null;
            } else {
              _item.userName = _cursor.getString(_cursorIndexOfUserName);
            }
            if (_cursor.isNull(_cursorIndexOfUserMarkName)) {
              _item.userMarkName = null;
            } else {
              _item.userMarkName = _cursor.getString(_cursorIndexOfUserMarkName);
            }
            _item.time = _cursor.getLong(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfOptType)) {
              _item.optType = null;
            } else {
              _item.optType = _cursor.getString(_cursorIndexOfOptType);
            }
            if (_cursor.isNull(_cursorIndexOfOptContent)) {
              _item.optContent = null;
            } else {
              _item.optContent = _cursor.getString(_cursorIndexOfOptContent);
            }
            if (_cursor.isNull(_cursorIndexOfCircleTextContent)) {
              _item.circleTextContent = null;
            } else {
              _item.circleTextContent = _cursor.getString(_cursorIndexOfCircleTextContent);
            }
            if (_cursor.isNull(_cursorIndexOfCircleMediaCoverUrl)) {
              _item.circleMediaCoverUrl = null;
            } else {
              _item.circleMediaCoverUrl = _cursor.getString(_cursorIndexOfCircleMediaCoverUrl);
            }
            _item.optByUser = _cursor.getInt(_cursorIndexOfOptByUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(String userAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
