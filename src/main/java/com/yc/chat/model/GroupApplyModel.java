/*
 * One request to join a group, with the group's name and avatar and the request's status.
 */
package com.yc.chat.model;

public class GroupApplyModel {

    public String id;
    public String readed;
    public String groupId;
    public String groupName;
    public String groupAvatar;
    /**
     * 0 待验证
     * 1 同意
     * 3 拒绝
     */
    public int status;
    public String inviter;
    public String invitee;
    public String message;
    public long createTime;
    public String remark;
}
