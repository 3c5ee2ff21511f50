/*
 * insertUsers keeps a single remembered login record by clearing the table and inserting the new
 * one within one transaction. queryUser returns the first stored row or null, and other members
 * read by account, list all rows or delete one reactively.
 */
package com.yc.chat.db.dao;

import android.util.Log;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.yc.chat.db.entity.RecordLoginUser;

import io.reactivex.Completable;

import java.util.List;

@Dao
public abstract class RecordLoginUserDao {

    /**
     * 删除全部记录
     */
    @Query("DELETE FROM record_login_user")
    public abstract void deleteAll();

    /**
     * A record whose key collides with an existing row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(RecordLoginUser recordLoginUser);

    @RawQuery
    public abstract Object updateInfo(SupportSQLiteQuery query);

    /**
     * 记录登录用户
     */
    @Transaction
    public void insertUsers(RecordLoginUser friendList) {
        // Null input returns before the delete, so the stored record is kept.
        if (friendList == null) {
            return;
        }

        // The clear and the insert share the transaction, so a failed insert also rolls back the
        // delete instead of leaving the table empty.
        deleteAll();

        insert(friendList);
    }

    /**
     * 删除指定记录用户
     */
    @Delete
    public abstract Completable delete(RecordLoginUser recordLoginUser);

    /**
     * 查询指定记录用户
     */
    @Query("SELECT * FROM record_login_user WHERE gdAccount = :gdAccount ")
    public abstract RecordLoginUser queryRecordLoginUser(String gdAccount);

    /**
     * 查询所有记录用户
     */
    @Query("SELECT * FROM record_login_user")
    public abstract List<RecordLoginUser> queryRecordLoginAllUser();

    /**
     * 查询用户 实时显示手机上是否需要记录的用户
     */
    @Transaction
    public RecordLoginUser queryUser() {
        // No ORDER BY is used, so "first" is whichever row SQLite yields first; an empty table
        // gives null.
        List<RecordLoginUser> recordLoginUsers = queryRecordLoginAllUser();
        if (recordLoginUsers == null || recordLoginUsers.isEmpty()) {
            return null;
        }

        RecordLoginUser recordLoginUser = recordLoginUsers.get(0);

        if (recordLoginUser != null) {
            Log.d("TAG", "queryUser: " + recordLoginUser.toString());
        }

        return recordLoginUser;
    }

}
