/*
 * Read-only Room view that pairs each friend_info row with the user_info row whose gdAccount
 * equals its friendAccount.
 */
package com.yc.chat.db.entity;

import androidx.room.DatabaseView;
import androidx.room.Embedded;

import com.yc.chat.bean.UserBean;

@DatabaseView(value = "SELECT friend_info.*, " +
        "user_info.*" +
        "FROM user_info " +
        "INNER JOIN friend_info " +
        "ON user_info.gdAccount = friend_info.friendAccount", viewName = "user_friend_view")
public class UserFriendViewEntity {

    /**
     * These two fields come from friend_info; the embedded UserBean is filled from the joined
     * columns that match its fields.
     */
    public String userAccount;
    public String friendAccount;

    @Embedded
    public UserBean userInfo;

}
