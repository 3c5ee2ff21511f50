/*
 * Payload of a group operation notice: who acted, which users were targeted (ids and display
 * names), which members were added, the new group name or announcement, and a timestamp. Its list
 * getters create an empty list on first use, so callers never get null from them.
 */
package com.yc.chat.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupOptMessageDataBean {

    private List<GroupUserBean> addGroupUserList;
    private String operatorNickname;
    private String targetGroupAnnounce;
    private String targetGroupName;
    private List<String> targetUserDisplayNames;
    private List<String> targetUserIds;
    private long timestamp;

    public List<GroupUserBean> getAddGroupUserList() {
        // A null list, whether never set or set to null, is replaced here with a new empty list
        // that stays stored, so items added to the returned list remain in this bean.
        if (addGroupUserList == null) {
            addGroupUserList = new ArrayList<>();
        }
        return addGroupUserList;
    }

    public String getOperatorNickname() {
        return operatorNickname;
    }

    public String getTargetGroupAnnounce() {
        return targetGroupAnnounce;
    }

    public String getTargetGroupName() {
        return targetGroupName;
    }

    public List<String> getTargetUserDisplayNames() {
        if (targetUserDisplayNames == null) {
            targetUserDisplayNames = new ArrayList<>();
        }
        return targetUserDisplayNames;
    }

    public List<String> getTargetUserIds() {
        if (targetUserIds == null) {
            targetUserIds = new ArrayList<>();
        }
        return targetUserIds;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts null; the next getAddGroupUserList call then swaps in an empty list.
     */
    public void setAddGroupUserList(List<GroupUserBean> addGroupUserList) {
        this.addGroupUserList = addGroupUserList;
    }

    public void setOperatorNickname(String operatorNickname) {
        this.operatorNickname = operatorNickname;
    }

    public void setTargetGroupAnnounce(String targetGroupAnnounce) {
        this.targetGroupAnnounce = targetGroupAnnounce;
    }

    public void setTargetGroupName(String targetGroupName) {
        this.targetGroupName = targetGroupName;
    }

    public void setTargetUserDisplayNames(List<String> targetUserDisplayNames) {
        this.targetUserDisplayNames = targetUserDisplayNames;
    }

    public void setTargetUserIds(List<String> targetUserIds) {
        this.targetUserIds = targetUserIds;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
