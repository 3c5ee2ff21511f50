/*
 * One group member with role, mute flag and online status, plus helpers that choose a display name
 * and a status icon.
 */
package com.yc.chat.model;

import android.text.TextUtils;

import com.yc.chat.R;

import java.io.Serializable;

/**
 * 群成员
 */
public class GroupUserModel implements Serializable {

    public String avatar;
    public boolean forbidden;
    public String mobile;
    public String nickName;
    public String qunNickName;
    public String remark;
    /**
     * 0 用户
     * 1 群主
     * 2 群管理
     */
    public int role;
    public String ryToken;
    public String userAccount;
    public int onlineStatus;

    public boolean isForbidden() {
        return forbidden;
    }

    public String getNickName(){
        // Prefers the in-group nickname, then the nickname, then the account.
        if(!TextUtils.isEmpty(qunNickName))return qunNickName;
        if(!TextUtils.isEmpty(nickName))return nickName;
        return userAccount;
    }

    public int getStatusIcon(){
        // Status 1 gives the online icon and 2 gives the busy icon; any other value returns -1,
        // meaning no icon resource.
        if(onlineStatus==1){
            return R.drawable.icon_status_online;
        }else if(onlineStatus==2){
            return R.drawable.icon_status_busy;
        }
        return -1;
    }

}
