/*
 * Holds a member record tied to a groupId, chooses a display name from its name fields, and fills
 * the inherited sort key and pinyin from that name.
 */
package com.yc.chat.db.model;

import android.text.TextUtils;

import io.rong.imkit.tools.CharacterParser;

/**
 * 群成员实体类
 */
public class DbMember extends DbPinYin {
    private String groupId;
    private String memberName;
    private String nickName;
    private String gdAccount;
    private int role;
    private int workStatus;
    private int forbiddenStatus;

    /**
     * Priority is memberName, then nickName, then gdAccount. Empty strings are skipped like null,
     * so the result is null only when the first two are empty and gdAccount is null.
     */
    public String getShowName() {
        if (!TextUtils.isEmpty(getMemberName())) {
            return getMemberName();
        }

        if (!TextUtils.isEmpty(getNickName())) {
            return getNickName();
        }

        return getGdAccount();
    }

    /**
     * Reads the current names, so call it after they are set and again after any of them change.
     * Otherwise sortKey and pinYin go stale.
     */
    public void dealPinYin() {
        String name = getShowName();
        String pinyin = CharacterParser.getInstance().getSelling(name);
        String sortKey;
        // Takes the first letter, for example "zhangsan" gives "Z". A null or empty pinyin falls
        // straight to "#".
        if(pinyin != null && pinyin.length() > 0) {
            sortKey = pinyin.substring(0, 1).toUpperCase();
        } else {
            sortKey = "#";
        }
        // Only a single ASCII letter A to Z is kept. A first character such as "1" or "_" becomes
        // "#".
        if(sortKey.matches("[A-Z]")) {
            setSortKey(sortKey.toUpperCase());
        } else {
            setSortKey("#");
        }
        // The full pinyin is stored even when the sort key fell back to "#", and it may be null.
        setPinYin(pinyin);
    }

    public String getGdAccount() {
        return gdAccount;
    }

    public void setGdAccount(String gdAccount) {
        this.gdAccount = gdAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getForbiddenStatus() {
        return forbiddenStatus;
    }

    public void setForbiddenStatus(int forbiddenStatus) {
        this.forbiddenStatus = forbiddenStatus;
    }
}
