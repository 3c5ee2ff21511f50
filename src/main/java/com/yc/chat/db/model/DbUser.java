/*
 * Holds one user row as read and written by UserDao_Impl. Besides plain accessors, it picks a
 * friend display name, fills the inherited sort key and pinyin from that name, and maps workStatus
 * to a status drawable.
 */
package com.yc.chat.db.model;

import android.text.TextUtils;

import com.yc.chat.R;

import io.rong.imkit.tools.CharacterParser;

/**
 * 用户实体类
 */
public class DbUser extends DbPinYin {

    /**
     * UserDao_Impl creates instances with new DbUser() and fills them through setters, so a
     * no-argument constructor must remain. Each field below matches one column of the user table.
     */
    private String gdAccount;
    private String imToken;
    private String loginToken;
    private String signNote;
    private String avatar;
    private String nickName;
    private String mobilePhone;
    /**
     * Only the values 1 and 2 give an icon in getStatusIcon. Any other value, including the
     * default 0, gives none.
     */
    private int workStatus;
    private int checkAddMeStatus;
    private int checkJoinGroupStatus;
    private int setPayPasswordStatus;
    private int sexStatus;
    /**
     * Stored in the column isInMyBlack. getFriendByGdAccount only returns users whose value here
     * is 0.
     */
    private int inMyBlackStatus;
    private String markName;

    public String getGdAccount() {
        return gdAccount;
    }

    public void setGdAccount(String gdAccount) {
        this.gdAccount = gdAccount;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getSignNote() {
        return signNote;
    }

    public void setSignNote(String signNote) {
        this.signNote = signNote;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    /**
     * Priority is markName, then nickName, then gdAccount. Empty strings count as missing, so a
     * user with only an account shows that account.
     */
    public String getFriendName() {
        if (!TextUtils.isEmpty(getMarkName())) {
            return getMarkName();
        }

        if (!TextUtils.isEmpty(getNickName())) {
            return getNickName();
        }

        return getGdAccount();
    }

    /**
     * Must be rerun after markName, nickName or gdAccount change, since sortKey and pinYin are
     * computed from getFriendName at call time and are not updated by the setters.
     */
    public void dealPinYin() {
        String name = getFriendName();
        String pinyin = CharacterParser.getInstance().getSelling(name);
        String sortKey;
        // Only the first character of the pinyin decides the sort key, for example "lisi" gives
        // "L". A null or empty pinyin gives "#".
        if(pinyin != null && pinyin.length() > 0) {
            sortKey = pinyin.substring(0, 1).toUpperCase();
        } else {
            sortKey = "#";
        }
        // Any first character outside ASCII A to Z, such as a digit, is grouped under "#".
        if(sortKey.matches("[A-Z]")) {
            setSortKey(sortKey.toUpperCase());
        } else {
            setSortKey("#");
        }
        setPinYin(pinyin);
    }

    /**
     * Returns a drawable resource id for workStatus 1 or 2.
     */
    public int getStatusIcon() {
        if (getWorkStatus() == 1) {
            return R.drawable.icon_status_online;
        } else if (getWorkStatus() == 2) {
            return R.drawable.icon_status_busy;
        } else {
            // -1 means no icon for this status. Callers must check for it before using the value
            // as a resource id.
            return -1;
        }
    }

    public int getSetPayPasswordStatus() {
        return setPayPasswordStatus;
    }

    public void setSetPayPasswordStatus(int setPayPasswordStatus) {
        this.setPayPasswordStatus = setPayPasswordStatus;
    }

    public int getSexStatus() {
        return sexStatus;
    }

    public void setSexStatus(int sexStatus) {
        this.sexStatus = sexStatus;
    }

    public int getCheckAddMeStatus() {
        return checkAddMeStatus;
    }

    public void setCheckAddMeStatus(int checkAddMeStatus) {
        this.checkAddMeStatus = checkAddMeStatus;
    }

    public int getCheckJoinGroupStatus() {
        return checkJoinGroupStatus;
    }

    public void setCheckJoinGroupStatus(int checkJoinGroupStatus) {
        this.checkJoinGroupStatus = checkJoinGroupStatus;
    }

    public int getInMyBlackStatus() {
        return inMyBlackStatus;
    }

    public void setInMyBlackStatus(int inMyBlackStatus) {
        this.inMyBlackStatus = inMyBlackStatus;
    }
}
