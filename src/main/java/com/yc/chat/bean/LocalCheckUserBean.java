/*
 * Result of a local user check: display data plus integer flags, each read as true only when it
 * equals 1.
 */
package com.yc.chat.bean;

public class LocalCheckUserBean {
    private String avatar;//头像

    private String gdAccount;//账号

    private String nickName;//昵称

    // 是否是平台用户
    private int ifPlatformUser;

    // 是否是好友
    private int ifFriend;

    private int ifOpenNotValidate;

    /**
     * True when ifOpenNotValidate is 1; 0 or any other value gives false.
     */
    public boolean cannotCheck() {
        return ifOpenNotValidate == 1;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGdAccount() {
        return gdAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isChatUser() {
        return ifPlatformUser == 1;
    }

    public boolean isMyFriend() {
        return ifFriend == 1;
    }
}
