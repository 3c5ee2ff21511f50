/*
 * Supplies the concrete database that Room.databaseBuilder in AppDatabase instantiates. It
 * describes the schema to Room's open helper, tells the invalidation tracker which tables and view
 * exist, empties the tables on request, and lazily creates one DAO of each kind. When the file is
 * opened, RoomOpenHelper checks the stored identity hash. It calls createAllTables for a new file,
 * or dropAllTables then createAllTables when no migration applies, then checks the result with
 * onValidateSchema and finally runs onOpen. The four DAO fields are shared across threads and each
 * is filled at most once under the instance lock.
 */
package com.yc.chat.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yc.chat.db.dao.CircleTipDao;
import com.yc.chat.db.dao.CircleTipDao_Impl;
import com.yc.chat.db.dao.GroupInfoDao;
import com.yc.chat.db.dao.GroupInfoDao_Impl;
import com.yc.chat.db.dao.RecordLoginUserDao;
import com.yc.chat.db.dao.RecordLoginUserDao_Impl;
import com.yc.chat.db.dao.UserInfoDao;
import com.yc.chat.db.dao.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass whose abstract DAO getters and schema hooks are filled in below; the class is
 * final, so nothing further overrides them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile lets the unsynchronized
  // fast path in the getter see a fully constructed DAO.
  private volatile GroupInfoDao _groupInfoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile CircleTipDao _circleTipDao;

  private volatile RecordLoginUserDao _recordLoginUserDao;

  // Builds the open helper in two layers: a RoomOpenHelper callback that knows how to create, drop
  // and validate this schema, wrapped in a SupportSQLiteOpenHelper configuration that carries the
  // file name and that callback.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 7 passed here must equal the @Database version on AppDatabase, since
    // RoomOpenHelper compares it with the file's stored version to choose between create, upgrade
    // and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs only for a brand-new file or after dropAllTables, so the statements assume no earlier
      // schema; IF NOT EXISTS keeps a repeated run from failing on the tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `circle_tip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userAccount` TEXT, `circleId` TEXT, `userId` TEXT, `userAvatar` TEXT, `userName` TEXT, `userMarkName` TEXT, `time` INTEGER NOT NULL, `optType` TEXT, `optContent` TEXT, `circleTextContent` TEXT, `circleMediaCoverUrl` TEXT, `optByUser` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_basic_info` (`group_id` TEXT NOT NULL, `groupName` TEXT, `createTime` INTEGER NOT NULL, `avatar` TEXT, `announcement` TEXT, `ifValidate` INTEGER NOT NULL, `count` INTEGER NOT NULL, `nickName` TEXT, PRIMARY KEY(`group_id`))");
        // Composite primary key: one row per member per group, so writing the same group_id and
        // userAccount pair again targets the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_user_info` (`group_id` TEXT NOT NULL, `userAccount` TEXT NOT NULL, `mobile` TEXT, `nickName` TEXT, `avatar` TEXT, `remark` TEXT, `qunNickName` TEXT, `onlineStatus` INTEGER NOT NULL, `role` INTEGER NOT NULL, `forbidden` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `userAccount`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`gdAccount` TEXT NOT NULL, `addFriendSet` INTEGER NOT NULL, `avatar` TEXT, `joinGroupSet` INTEGER NOT NULL, `mobilePhone` TEXT, `nickName` TEXT, `sex` INTEGER NOT NULL, `sign` TEXT, `hasPayPwd` INTEGER NOT NULL, `onlineStatus` INTEGER NOT NULL, `strangerChat` INTEGER NOT NULL, PRIMARY KEY(`gdAccount`))");
        // Keyed by the pair of accounts, so one user holds at most one friend_info row for a given
        // friend.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_info` (`userAccount` TEXT NOT NULL, `friendAccount` TEXT NOT NULL, `remark` TEXT, `status` INTEGER NOT NULL, `isBlackList` INTEGER NOT NULL, PRIMARY KEY(`userAccount`, `friendAccount`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_login_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gdAccount` TEXT, `mobilePhone` TEXT, `password` TEXT, `isRememberPwd` INTEGER NOT NULL)");
        // Each view row is a friend_info row joined with the user_info profile whose gdAccount
        // equals friendAccount; friends without a user_info row are left out by the inner join.
        // This SQL text must match the string in onValidateSchema character for character.
        _db.execSQL("CREATE VIEW `user_friend_view` AS SELECT friend_info.*, user_info.*FROM user_info INNER JOIN friend_info ON user_info.gdAccount = friend_info.friendAccount");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper reads back on later opens; it must equal
        // the first hash passed to RoomOpenHelper at the end of this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '266c446aac7450520989c273a3bc46a9')");
      }

      // Used for destructive migration: every table and the view are dropped so createAllTables
      // can rebuild them, then each registered callback is told through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `circle_tip`");
        _db.execSQL("DROP TABLE IF EXISTS `group_basic_info`");
        _db.execSQL("DROP TABLE IF EXISTS `group_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_info`");
        _db.execSQL("DROP TABLE IF EXISTS `record_login_user`");
        _db.execSQL("DROP VIEW IF EXISTS `user_friend_view`");
        // mCallbacks holds the builder's callbacks; AppDatabase adds none, so it is null or empty
        // there and the loop does nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables already exist when this runs, so it only forwards the creation event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the tracker starts because the tracker and the callbacks both
      // issue queries through the open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so DAO observers are notified of
        // later writes to the tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it clears FTS sync triggers so a migration that alters
      // tables does not collide with them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: nothing removed in onPreMigrate has to be put back for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected TableInfo and compares it with TableInfo.read on the
      // live file; the first mismatch returns a failure naming the entity with both descriptions,
      // and the remaining tables are not checked. RoomOpenHelper turns a false result into an
      // exception, so the open fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 13 matches the column count. In each Column, the flag is NOT NULL and the
        // number is the position in the primary key, 0 meaning not part of it; id is ("INTEGER",
        // true, 1), a non-null sole key column.
        final HashMap<String, TableInfo.Column> _columnsCircleTip = new HashMap<String, TableInfo.Column>(13);
        _columnsCircleTip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("userAccount", new TableInfo.Column("userAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("circleId", new TableInfo.Column("circleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("userMarkName", new TableInfo.Column("userMarkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("optType", new TableInfo.Column("optType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("optContent", new TableInfo.Column("optContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("circleTextContent", new TableInfo.Column("circleTextContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("circleMediaCoverUrl", new TableInfo.Column("circleMediaCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTip.put("optByUser", new TableInfo.Column("optByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the live table must also have no foreign keys and no indices for
        // equality to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircleTip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircleTip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircleTip = new TableInfo("circle_tip", _columnsCircleTip, _foreignKeysCircleTip, _indicesCircleTip);
        final TableInfo _existingCircleTip = TableInfo.read(_db, "circle_tip");
        // Mismatch example: a file whose circle_tip lacks optByUser yields a TableInfo without
        // that column, the equals check fails, and the message lists the expected and found
        // columns.
        if (! _infoCircleTip.equals(_existingCircleTip)) {
          return new RoomOpenHelper.ValidationResult(false, "circle_tip(com.yc.chat.db.entity.CircleTip).\n"
                  + " Expected:\n" + _infoCircleTip + "\n"
                  + " Found:\n" + _existingCircleTip);
        }
        // Key column group_id is TEXT with position 1, matching PRIMARY KEY(`group_id`) in
        // createAllTables; mapping these columns to GroupInfoBean is named in the failure message.
        final HashMap<String, TableInfo.Column> _columnsGroupBasicInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsGroupBasicInfo.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBasicInfo.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBasicInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBasicInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBasicInfo.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBasicInfo.put("ifValidate", new TableInfo.Column("ifValidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBasicInfo.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupBasicInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupBasicInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupBasicInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupBasicInfo = new TableInfo("group_basic_info", _columnsGroupBasicInfo, _foreignKeysGroupBasicInfo, _indicesGroupBasicInfo);
        final TableInfo _existingGroupBasicInfo = TableInfo.read(_db, "group_basic_info");
        if (! _infoGroupBasicInfo.equals(_existingGroupBasicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "group_basic_info(com.yc.chat.bean.GroupInfoBean).\n"
                  + " Expected:\n" + _infoGroupBasicInfo + "\n"
                  + " Found:\n" + _existingGroupBasicInfo);
        }
        // Key positions 1 and 2 for group_id and userAccount must follow the order in PRIMARY
        // KEY(`group_id`, `userAccount`); swapping them would make validation fail on a file built
        // by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsGroupUserInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupUserInfo.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("userAccount", new TableInfo.Column("userAccount", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("qunNickName", new TableInfo.Column("qunNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupUserInfo.put("forbidden", new TableInfo.Column("forbidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupUserInfo = new TableInfo("group_user_info", _columnsGroupUserInfo, _foreignKeysGroupUserInfo, _indicesGroupUserInfo);
        final TableInfo _existingGroupUserInfo = TableInfo.read(_db, "group_user_info");
        if (! _infoGroupUserInfo.equals(_existingGroupUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "group_user_info(com.yc.chat.db.entity.GroupUserEntity).\n"
                  + " Expected:\n" + _infoGroupUserInfo + "\n"
                  + " Found:\n" + _existingGroupUserInfo);
        }
        // Eleven columns with gdAccount as the only key column, matching the user_info statement
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsUserInfo.put("gdAccount", new TableInfo.Column("gdAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("addFriendSet", new TableInfo.Column("addFriendSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("joinGroupSet", new TableInfo.Column("joinGroupSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("hasPayPwd", new TableInfo.Column("hasPayPwd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("onlineStatus", new TableInfo.Column("onlineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("strangerChat", new TableInfo.Column("strangerChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.yc.chat.db.entity.UserInfoEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Same two-column key pattern as group_user_info: userAccount is position 1 and
        // friendAccount position 2.
        final HashMap<String, TableInfo.Column> _columnsFriendInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsFriendInfo.put("userAccount", new TableInfo.Column("userAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("friendAccount", new TableInfo.Column("friendAccount", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendInfo.put("isBlackList", new TableInfo.Column("isBlackList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendInfo = new TableInfo("friend_info", _columnsFriendInfo, _foreignKeysFriendInfo, _indicesFriendInfo);
        final TableInfo _existingFriendInfo = TableInfo.read(_db, "friend_info");
        if (! _infoFriendInfo.equals(_existingFriendInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "friend_info(com.yc.chat.db.entity.FriendInfoEntity).\n"
                  + " Expected:\n" + _infoFriendInfo + "\n"
                  + " Found:\n" + _existingFriendInfo);
        }
        // id is the autoincrement key; the other columns are nullable except isRememberPwd, which
        // is INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecordLoginUser = new HashMap<String, TableInfo.Column>(5);
        _columnsRecordLoginUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLoginUser.put("gdAccount", new TableInfo.Column("gdAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLoginUser.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLoginUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLoginUser.put("isRememberPwd", new TableInfo.Column("isRememberPwd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordLoginUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordLoginUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordLoginUser = new TableInfo("record_login_user", _columnsRecordLoginUser, _foreignKeysRecordLoginUser, _indicesRecordLoginUser);
        final TableInfo _existingRecordLoginUser = TableInfo.read(_db, "record_login_user");
        if (! _infoRecordLoginUser.equals(_existingRecordLoginUser)) {
          return new RoomOpenHelper.ValidationResult(false, "record_login_user(com.yc.chat.db.entity.RecordLoginUser).\n"
                  + " Expected:\n" + _infoRecordLoginUser + "\n"
                  + " Found:\n" + _existingRecordLoginUser);
        }
        // Views are compared by their stored SQL text, not by columns, so editing the whitespace
        // in either copy of this statement makes validation fail.
        final ViewInfo _infoUserFriendView = new ViewInfo("user_friend_view", "CREATE VIEW `user_friend_view` AS SELECT friend_info.*, user_info.*FROM user_info INNER JOIN friend_info ON user_info.gdAccount = friend_info.friendAccount");
        final ViewInfo _existingUserFriendView = ViewInfo.read(_db, "user_friend_view");
        if (! _infoUserFriendView.equals(_existingUserFriendView)) {
          return new RoomOpenHelper.ValidationResult(false, "user_friend_view(com.yc.chat.db.entity.UserFriendViewEntity).\n"
                  + " Expected:\n" + _infoUserFriendView + "\n"
                  + " Found:\n" + _existingUserFriendView);
        }
        // Reached only when all six tables and the view matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "266c446aac7450520989c273a3bc46a9", "5564df8dfcf806fd7c0e7931dcaccc86");
    // configuration.name is the file name given to the builder, "im-app.db" in AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; AppDatabase sets none, so Room's default framework
    // helper factory is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the six tables for change tracking and maps user_friend_view to user_info and
  // friend_info, so observers of the view are notified when either base table changes. No shadow
  // tables are mapped.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    _viewTables.put("user_friend_view", new HashSet<String>(Arrays.asList("user_info","friend_info")));
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "circle_tip","group_basic_info","group_user_info","user_info","friend_info","record_login_user");
  }

  // Deletes every row in all six tables; the view needs no delete since it reads from them.
  @Override
  public void clearAllTables() {
    // Room skips this check when the builder allowed main-thread queries, as AppDatabase's builder
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure part way leaves every table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `circle_tip`");
      _db.execSQL("DELETE FROM `group_basic_info`");
      _db.execSQL("DELETE FROM `group_user_info`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `friend_info`");
      _db.execSQL("DELETE FROM `record_login_user`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete threw. Ending the transaction first is required, because the
      // checkpoint and VACUUM below cannot run inside it.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, so VACUUM then works on
      // the emptied tables.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had an outer transaction open, VACUUM is skipped because SQLite rejects it
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked creation: the unlocked read returns an existing DAO, and otherwise the check
  // repeats under the database's lock so two racing threads end up sharing one GroupInfoDao_Impl.
  @Override
  public GroupInfoDao getGroupInfoDao() {
    if (_groupInfoDao != null) {
      return _groupInfoDao;
    } else {
      synchronized(this) {
        if(_groupInfoDao == null) {
          _groupInfoDao = new GroupInfoDao_Impl(this);
        }
        return _groupInfoDao;
      }
    }
  }

  // Same lazy, locked creation as getGroupInfoDao, yielding a single UserInfoDao_Impl per
  // database.
  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Same lazy, locked creation pattern; the CircleTipDao is exposed under the name getTipDao.
  @Override
  public CircleTipDao getTipDao() {
    if (_circleTipDao != null) {
      return _circleTipDao;
    } else {
      synchronized(this) {
        if(_circleTipDao == null) {
          _circleTipDao = new CircleTipDao_Impl(this);
        }
        return _circleTipDao;
      }
    }
  }

  // Same lazy, locked creation pattern, yielding a single RecordLoginUserDao_Impl per database.
  @Override
  public RecordLoginUserDao getRecordLoginUserDao() {
    if (_recordLoginUserDao != null) {
      return _recordLoginUserDao;
    } else {
      synchronized(this) {
        if(_recordLoginUserDao == null) {
          _recordLoginUserDao = new RecordLoginUserDao_Impl(this);
        }
        return _recordLoginUserDao;
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation declares, so Room can check
  // the converters given to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GroupInfoDao.class, GroupInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CircleTipDao.class, CircleTipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordLoginUserDao.class, RecordLoginUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
