/*
 * Declares the Room database over six entity tables and one view at schema version 7, and hands
 * out one shared instance of it. getInstance builds that instance on first use under a class-level
 * lock. initDB creates the instance before calling GroupManager's refreshDB. DAO access goes
 * through the four abstract getters.
 */
package com.yc.chat.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.db.dao.CircleTipDao;
import com.yc.chat.db.dao.GroupInfoDao;
import com.yc.chat.db.dao.RecordLoginUserDao;
import com.yc.chat.db.dao.UserInfoDao;
import com.yc.chat.db.entity.CircleTip;
import com.yc.chat.db.entity.FriendInfoEntity;
import com.yc.chat.db.entity.GroupUserEntity;
import com.yc.chat.db.entity.RecordLoginUser;
import com.yc.chat.db.entity.UserFriendViewEntity;
import com.yc.chat.db.entity.UserInfoEntity;

import app.chat.contact.GroupManager;
import com.blankj.utilcode.util.Utils;

@Database(entities = {CircleTip.class,
        GroupInfoBean.class,
        GroupUserEntity.class,
        UserInfoEntity.class,
        FriendInfoEntity.class,
        RecordLoginUser.class},

        views = {UserFriendViewEntity.class},
        version = 7, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile so that a thread passing the first null check in getInstance sees a fully built
    // database written by another thread.
    private static volatile AppDatabase mInstance;



    public static AppDatabase getInstance() {
        if (mInstance == null) {
            synchronized (AppDatabase.class) {
                if (mInstance == null) {
                    // Main-thread queries are allowed. A version change with no matching migration
                    // drops and recreates every table, so stored rows are lost instead of the open
                    // failing.
                    mInstance = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "im-app.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return mInstance;
    }

    public static void initDB() {
        getInstance();

        GroupManager.getInstance().refreshDB();
    }

    public abstract UserInfoDao getUserInfoDao();

    public abstract GroupInfoDao getGroupInfoDao();

    public abstract CircleTipDao getTipDao();

    public abstract RecordLoginUserDao getRecordLoginUserDao();




}
