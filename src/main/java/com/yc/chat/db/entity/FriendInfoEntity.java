/*
 * Room row linking one account to one friend, holding the friend's remark, status and blacklist
 * flag copied from a UserBean.
 */
package com.yc.chat.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.yc.chat.bean.UserBean;

/**
 * Composite key, so the same friend account may appear once for each owning userAccount.
 */
@Entity(tableName = "friend_info",primaryKeys = {"userAccount","friendAccount"})
public class FriendInfoEntity {
    public String remark;
    @NonNull
    public String userAccount;
    @NonNull
    public String friendAccount;
    public int status;
    public int isBlackList;

    public FriendInfoEntity() {
    }

    // friend must be non-null; its gdAccount becomes friendAccount.
    public FriendInfoEntity(@NonNull String userAccount,UserBean friend) {
        this.userAccount = userAccount;
        this.friendAccount = friend.gdAccount;
        this.remark = friend.remark;
        this.status = friend.status;
        this.isBlackList = friend.isBlackList;
    }

}
