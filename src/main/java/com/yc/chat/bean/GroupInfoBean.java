/*
 * Room entity for a group's basic info, stored in table group_basic_info and keyed by the group
 * id; it is also Serializable.
 */
package com.yc.chat.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "group_basic_info")
public class GroupInfoBean implements Serializable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "group_id")
    public String id;
    public String avatar;
    public String announcement;
    public String groupName;
    public int ifValidate;
    public String nickName;
    public int count;
    public long createTime;

    @Ignore
    public ArrayList<GroupUserBean> userGroupInfoList;

    public String getAvatar() {
        return avatar;
    }
}
