/*
 * Room database for the local tables, with one DAO getter each for users, group members and
 * groups.
 */
package com.yc.chat.db;

import androidx.room.RoomDatabase;

import com.yc.chat.db.dao.GroupDao;
import com.yc.chat.db.dao.MemberDao;
import com.yc.chat.db.dao.UserDao;

public abstract class Database extends RoomDatabase {
    //返回方法给外部来对象进行数据操作
    public abstract UserDao getUserDao();
    public abstract MemberDao getMemberDao();
    public abstract GroupDao getGroupDao();
}
