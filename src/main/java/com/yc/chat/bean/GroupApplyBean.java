/*
 * Group join request record: target group, inviter and invitee, message, read flag, status code
 * and creation time.
 */
package com.yc.chat.bean;

public class GroupApplyBean {

    public String groupName;
    public String groupId;
    public String id;
    public String invitee;
    public String inviter;
    public String message;
    public String groupAvatar;
    public String readed;
    public String remark;
    public int status;
    public long createTime;

}
