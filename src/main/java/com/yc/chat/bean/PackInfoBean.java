/*
 * Red packet details whose integer codes are read through boolean helpers: status, type and
 * groupType are each compared with one fixed value, and isMineSend matches the sender against
 * UserManager's account.
 */
package com.yc.chat.bean;

import android.text.TextUtils;

import app.chat.contact.UserManager;

public class PackInfoBean {
    public String id;
    public String gdAccount;
    public float payAmount;
    public float receiveAmount;
    public float remainingAmount;
    public int type;
    public String tltie;
    public String groupId;
    public int groupType;
    public int num;
    public int receiveCount;
    public int status;
    public long createTime;
    public String friendsAccount;

    public String getPackOwnerUserId() {
        return gdAccount;
    }

    /**
     * 是否被领完
     */
    public boolean isEmpty() {
        // Uses >= on the floats, so payAmount 10 with receiveAmount 10 already counts as fully
        // claimed.
        return receiveAmount >= payAmount;
    }

    /**
     * 是否过期
     */
    public boolean isExpired() {
        return status == 2;
    }

    /**
     * 是否是自己发的
     */
    public boolean isMineSend() {
        return TextUtils.equals(gdAccount, UserManager.getInstance().getGDAccount());
    }

    /**
     * 状态是否正常
     */
    public boolean isOK() {
        // Only status 0 counts as normal; 2 is expired, and any other value is neither.
        return status == 0;
    }

    /**
     * 是否拼手气
     */
    public boolean isPin() {
        return groupType == 2;
    }

    /**
     * 是否专享
     */
    public boolean isPrivate() {
        return type == 1;
    }
}
