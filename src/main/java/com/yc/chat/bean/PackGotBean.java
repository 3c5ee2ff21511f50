/*
 * One claim on a red packet: who took it, how much, a best-luck flag and times; isMineGot tells
 * whether the claimer is the current account from UserManager.
 */
package com.yc.chat.bean;

import android.text.TextUtils;

import app.chat.contact.UserManager;

public class PackGotBean {

    public int id;
    public int redId;
    public int bestLuck;
    public float receiveAmount;
    public long updateDate;
    public long createTime;
    public String gdAccount;
    public String sendGdAccount;
    public String nickName;
    public String avatar;

    public boolean isMineGot() {
        return TextUtils.equals(gdAccount, UserManager.getInstance().getGDAccount());
    }
}
