/*
 * Details of one pack, with its status, type and groupType codes exposed as boolean helpers.
 */
package com.yc.chat.model;

import android.text.TextUtils;

import com.yc.chat.manager.UserInfoManager;

/**
 * 红包信息
 */
public class PackInfoModel {

    public String id;
    /**
     * 红包类型
     * 1 私包
     */
    public int type;
    /**
     * 类型
     * 0-正常-可抢
     * 1- 没有了
     * 2-过期
     */
    public int status;
    public String friendsAccount;//私包点对点接收对应的用户id
    public String gdAccount;
    public long createTime;
    public float payAmount;
    public float receiveAmount;
    public float remainingAmount;
    public int groupType;//红包类型
    public String groupId;
    public String tltie;//文案
    public int num;
    public int receiveCount;

    public String getPackOwnerUserId(){
        return gdAccount;
    }

    public boolean isExpired(){
        return status==2;
    }

    public boolean isOK(){
        return status==0;
    }

    public boolean isPrivate(){
        return type==1;
    }

    /**
     * Compares the sender with UserInfoManager's account, which is an empty string when no user is
     * set.
     */
    public boolean isMineSend(){
        return TextUtils.equals(gdAccount, UserInfoManager.getInstance().getGDAccount());
    }

    /**
     * Treats the pack as used up once the claimed total reaches the paid total; payAmount 10 with
     * receiveAmount 10 gives true, and 9.5 gives false. It does not look at status.
     */
    public boolean isEmpty(){
        return receiveAmount>=payAmount;
    }

    /**
     * Only groupType 2 counts here.
     */
    public boolean isPin(){
        return groupType==2;
    }
}
