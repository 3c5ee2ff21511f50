/*
 * Room query result that pairs a group with its member rows.
 */
package com.yc.chat.db.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.db.entity.GroupUserEntity;

import java.util.List;

public class GroupWithUsersModel {

    @Embedded
    public GroupInfoBean groupInfo;

    /**
     * Room fills userList by matching this group's group_id column to GroupUserEntity.group_id; a
     * group with no members gets an empty list.
     */
    @Relation(
            parentColumn = "group_id",
            entityColumn = "group_id"
    )
    public List<GroupUserEntity> userList;

}
