/*
 * Keeps one process-wide Database on im-data.db and gives out its user, member and group DAOs. The
 * constructor builds a Room DatabaseConfiguration and passes it to init, which calls
 * Impl.createOpenHelper. Impl's callback creates the three tables on first open and wires the
 * invalidation tracker each time the file is opened. Each DAO is made once per Impl and then
 * reused, with Impl as the lock.
 */
package com.yc.chat.db;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.blankj.utilcode.util.Utils;
import com.yc.chat.db.dao.GroupDao;
import com.yc.chat.db.dao.GroupDao_Impl;
import com.yc.chat.db.dao.MemberDao;
import com.yc.chat.db.dao.MemberDao_Impl;
import com.yc.chat.db.dao.UserDao;
import com.yc.chat.db.dao.UserDao_Impl;

/**
 * Opens the old generation's Database (tables `user`, `member`, `group`) and hands out its DAOs.
 * Database carries no @Database, so no Room processor writes its _Impl: Impl below creates the
 * tables the DAO _Impls read and write.
 */
public class DbManager {

    /**
     * These column lists must match what the DAO _Impls read and write and the names given to the
     * InvalidationTracker. `group` is back-quoted because GROUP is an SQL keyword, and IF NOT
     * EXISTS lets onCreate run on a file that already holds some of the tables.
     */
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `user` (`gdAccount` TEXT, `imToken` TEXT, `loginToken` TEXT, `signNote` TEXT, `avatar` TEXT, `nickName` TEXT, `mobilePhone` TEXT, `workStatus` INTEGER NOT NULL, `setPayPasswordStatus` INTEGER NOT NULL, `sexStatus` INTEGER NOT NULL, `checkAddMeStatus` INTEGER NOT NULL, `checkJoinGroupStatus` INTEGER NOT NULL, `markName` TEXT, `isInMyBlack` INTEGER NOT NULL, `sortKey` TEXT, `pinYin` TEXT, PRIMARY KEY(`gdAccount`))",
            "CREATE TABLE IF NOT EXISTS `member` (`groupId` TEXT, `gdAccount` TEXT, `nickName` TEXT, `memberName` TEXT, `role` INTEGER NOT NULL, `workStatus` INTEGER NOT NULL, `forbiddenStatus` INTEGER NOT NULL, `sortKey` TEXT, `pinYin` TEXT, PRIMARY KEY(`groupId`, `gdAccount`))",
            "CREATE TABLE IF NOT EXISTS `group` (`groupId` TEXT, `groupName` TEXT, `createTime` INTEGER NOT NULL, `avatar` TEXT, `note` TEXT, `needChekJoinStatus` INTEGER NOT NULL, PRIMARY KEY(`groupId`))"};

    private static DbManager instance;

    private final Database database = new Impl();

    /**
     * Double-checked creation: the lock is taken only while instance is still null. The first call
     * builds the database and needs Utils.getApp() to return the application.
     */
    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) instance = new DbManager();
            }
        }
        return instance;
    }

    private DbManager() {
        // Main-thread queries allowed: DataManager writes from its EntityOb callbacks.
        database.init(new DatabaseConfiguration(Utils.getApp(), "im-data.db", new FrameworkSQLiteOpenHelperFactory(),
                new RoomDatabase.MigrationContainer(), null, true, RoomDatabase.JournalMode.TRUNCATE,
                ArchTaskExecutor.getIOThreadExecutor(), false, null));
    }

    public UserDao getUserDao() {
        return database.getUserDao();
    }

    public MemberDao getMemberDao() {
        return database.getMemberDao();
    }

    public GroupDao getGroupDao() {
        return database.getGroupDao();
    }

    private static class Impl extends Database {
        private UserDao userDao;
        private MemberDao memberDao;
        private GroupDao groupDao;

        @Override
        protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
            return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                    .name(config.name).callback(new SupportSQLiteOpenHelper.Callback(1) {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            for (String sql : TABLES) db.execSQL(sql);
                        }

                        @Override
                        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        }

                        @Override
                        public void onOpen(SupportSQLiteDatabase db) {
                            // Room's isOpen checks mDatabase. internalInitInvalidationTracker sets
                            // up the tracker on this connection so observers of the three tables
                            // hear of writes.
                            mDatabase = db;
                            internalInitInvalidationTracker(db);
                        }
                    }).build());
        }

        @Override
        protected InvalidationTracker createInvalidationTracker() {
            // The names must match the CREATE statements; a table left out here would never notify
            // observers.
            return new InvalidationTracker(this, "user", "member", "group");
        }

        @Override
        public void clearAllTables() {
            // Deletes rows only; the tables and their schema stay.
            SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM `user`");
            db.execSQL("DELETE FROM `member`");
            db.execSQL("DELETE FROM `group`");
        }

        @Override
        public synchronized UserDao getUserDao() {
            if (userDao == null) userDao = new UserDao_Impl(this);
            return userDao;
        }

        @Override
        public synchronized MemberDao getMemberDao() {
            if (memberDao == null) memberDao = new MemberDao_Impl(this);
            return memberDao;
        }

        @Override
        public synchronized GroupDao getGroupDao() {
            if (groupDao == null) groupDao = new GroupDao_Impl(this);
            return groupDao;
        }
    }
}
