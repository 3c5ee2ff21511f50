/*
 * Room row caching one user's profile, keyed by account and built by copying fields from a
 * UserBean.
 */
package com.yc.chat.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.yc.chat.bean.UserBean;

@Entity(tableName = "user_info")
public class UserInfoEntity {
    /**
     * The account id is the key, so there is one row per user.
     */
    @NonNull
    @PrimaryKey
    public String gdAccount;
    public int addFriendSet;
    public String avatar;
    public int joinGroupSet;
    public String mobilePhone;
    public String nickName;
    public int sex;
    public String sign;
    public int hasPayPwd;
    public int onlineStatus;
    public int strangerChat;

    public UserInfoEntity() {
    }

    /**
     * Copies every field of this entity from userBean. userBean must be non-null, and its
     * gdAccount non-null for the key.
     */
    public UserInfoEntity(UserBean userBean) {
        this.gdAccount = userBean.gdAccount;
        this.addFriendSet = userBean.addFriendSet;
        this.avatar = userBean.avatar;
        this.joinGroupSet = userBean.joinGroupSet;
        this.mobilePhone = userBean.mobilePhone;
        this.nickName = userBean.nickName;
        this.sex = userBean.sex;
        this.sign = userBean.sign;
        this.hasPayPwd = userBean.hasPayPwd;
        this.onlineStatus = userBean.onlineStatus;
        this.strangerChat = userBean.strangerChat;
    }
}
