/*
 * Group member record holding account, names, contact, avatar, role, mute flag and online status,
 * with helpers for the name shown in group chat and for a status icon.
 */
package com.yc.chat.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Ignore;

import com.yc.chat.R;

import java.io.Serializable;

public class GroupUserBean implements Serializable {

    public boolean forbidden;    //是否禁言
    public @NonNull String userAccount; //用户账号
    public String nickName; //用户昵称
    public String mobile;   //用户手机号
    public String avatar;   //群成员头像
    public int role;        //成员权限

    public String qunNickName; //群成员备注
    public String remark;
    public int onlineStatus; //在线状态

    @Ignore
    public String ryToken;//融云token


    /**
     * 用于群聊界面显示的名字
     */
    public String getNickName() {
        // Picks the first non-empty value of group nickname, nickname and account; for example
        // qunNickName "" with nickName "Bo" gives "Bo".
        if (!TextUtils.isEmpty(qunNickName)) {
            return qunNickName;
        } else if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        } else {
            return userAccount;
        }
    }

    public boolean isForbidden() {
        return forbidden;
    }

    /**
     * 获取状态图标
     */
    public int getStatusIcon() {
        // -1 means no icon, and it is returned for any status other than 1 or 2.
        int statusIcon = -1;
        if (onlineStatus == 1) {
            statusIcon = R.mipmap.status_zb;
        } else if (onlineStatus == 2) {
            statusIcon = R.mipmap.status_zx;
        }
        return statusIcon;
    }
}
