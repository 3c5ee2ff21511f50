/*
 * One claim record for a pack, with a check for whether the signed-in user made it.
 */
package com.yc.chat.model;

import android.text.TextUtils;

import com.yc.chat.manager.UserInfoManager;

/**
 * 领取记录
 */
public class PackGotModel {

    public int id;
    public int redId;
    public String gdAccount;
    /**
     *  0 默认
     *  1 抢到领取
     *  2 最佳手气
     */
    public int bestLuck;
    public long createTime;
    public float receiveAmount;
    public long updateDate;
    public String avatar;
    public String nickName;
    public String sendGdAccount;

    /**
     * Compares with UserInfoManager's account, which is an empty string while no user is signed
     * in.
     */
    public boolean isMineGot(){
        return TextUtils.equals(gdAccount, UserInfoManager.getInstance().getGDAccount());
    }

}
