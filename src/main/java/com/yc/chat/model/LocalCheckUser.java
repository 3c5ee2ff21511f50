/*
 * Result of looking up an account, with its int flags exposed as booleans.
 */
package com.yc.chat.model;

public class LocalCheckUser {

    private String gdAccount ;//id
    private int ifFriend;//是否是好友 1是好友，0不是好友
    private int ifOpenNotValidate;//是否开启拒绝被添加 1开启状态，0不开启
    private int ifPlatformUser;//是否是平台用户 1是平台用户，0不是
    private String nickName ;
    private String avatar ;

    public String getGdAccount() {
        return gdAccount;
    }

    /**
     * Each helper compares its flag with 1, so any other value, including a field the response
     * left at 0, reads as false.
     */
    public boolean isMyFriend(){
        return ifFriend==1;
    }

    public boolean isChatUser(){
        return ifPlatformUser==1;
    }

    public boolean cannotCheck(){
        return ifOpenNotValidate==1;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
