/*
 * Room row for one member of one group. The member's fields are flattened into this table from an
 * embedded GroupUserBean, and the row is keyed by the group id plus that bean's userAccount
 * column.
 */
package com.yc.chat.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.yc.chat.bean.GroupUserBean;

@Entity(tableName = "group_user_info", primaryKeys = {"group_id","userAccount"})
public class GroupUserEntity {

    @ColumnInfo(name = "group_id")
    @NonNull
    public String groupId;

    @Embedded
    @NonNull
    public GroupUserBean userBean;

    public GroupUserEntity() {
    }

    // Room uses the no-arg constructor. This one builds a bean that holds only the account, with
    // the other member fields left at their defaults.
    @Ignore
    public GroupUserEntity(@NonNull String groupId, @NonNull String userId) {
        this.groupId = groupId;
        this.userBean = new GroupUserBean();
        this.userBean.userAccount = userId;
    }

    @Ignore
    public GroupUserEntity(@NonNull String groupId, @NonNull GroupUserBean userBean) {
        this.groupId = groupId;
        this.userBean = userBean;
    }
}
