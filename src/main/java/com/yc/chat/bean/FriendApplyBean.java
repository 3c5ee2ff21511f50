/*
 * Friend request record: inviter, invitee, message, the sender's display data, read flag, status
 * code and creation time.
 */
package com.yc.chat.bean;

public class FriendApplyBean {
    public String avatar;
    public long createTime;
    public String gdAccount;
    public String remark;
    public String id;
    public String invitee;
    public String inviter;
    public String message;
    public String nickName;
    public String readed;
    public int status;
}
