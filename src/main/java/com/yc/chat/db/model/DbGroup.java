/*
 * Holds one row of the `group` table. Each field has the name of a column in DbManager's CREATE
 * statement, with groupId as the primary key.
 */
package com.yc.chat.db.model;

/**
 * 群实体类 (table `group`)
 */
public class DbGroup {
    private String groupId;
    private String groupName;
    /**
     * Stored in an INTEGER NOT NULL column. A DbGroup made with new and never set keeps 0 here, as
     * does needChekJoinStatus.
     */
    private long createTime;
    private String avatar;
    private String note;
    private int needChekJoinStatus;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNeedChekJoinStatus() {
        return needChekJoinStatus;
    }

    public void setNeedChekJoinStatus(int needChekJoinStatus) {
        this.needChekJoinStatus = needChekJoinStatus;
    }
}
