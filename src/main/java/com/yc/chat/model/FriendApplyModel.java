/*
 * One friend request from the request list; its status codes are listed on the status field.
 */
package com.yc.chat.model;

public class FriendApplyModel {

    public String id;
    public String inviter;
    public String invitee;
    public String message;
    public String remark;
    /**
     * 0待验证
     * 1同意
     * 2拒绝
     */
    public int status;
    public long createTime;
    public String gdAccount;
    public String nickName;
    public String avatar;
    /**
     * Kept as a string; UserInfoManager queries the list with this flag set to 0.
     */
    public String readed;
}
