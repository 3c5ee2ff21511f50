/*
 * Stores group rows and their member rows, with reads returned as LiveData or RxJava Observable
 * streams and writes as plain calls. Composite writes combine the single-statement abstract
 * queries in a fixed order inside one @Transaction, so each runs as one unit. These composites
 * cover a bulk sync of groups with members, dissolving, ownership transfer, and removing or adding
 * members. The member count in group_basic_info is never recomputed from group_user_info. It only
 * moves by a signed delta when members are added or removed through this class.
 */
package com.yc.chat.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.db.entity.GroupUserEntity;
import com.yc.chat.db.model.GroupWithUsersModel;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class GroupInfoDao {

    /**
     * Executes a caller-built query whose text is only known at run time; the declared Object
     * return means callers must cast to whatever the query yields.
     */
    @RawQuery
    public abstract Object updateInfo(SupportSQLiteQuery query);

    @Transaction
    public void insertGroupsWithUsers(List<GroupInfoBean> list) {
        // A null or empty list returns before any write.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        //插入群信息
        insertGroups(list);
        // Groups without a member list keep whatever member rows they already have. For the
        // others, REPLACE overwrites colliding member rows, but members missing from the new list
        // are not deleted.
        for (GroupInfoBean groupInfoBean : list) {
            ArrayList<GroupUserBean> groupUserBeans = groupInfoBean.userGroupInfoList;
            if (CollectionUtils.isEmpty(groupUserBeans)) {
                continue;
            }
            List<GroupUserEntity> groupUserEntities = new ArrayList<>();
            for (GroupUserBean groupUserBean : groupUserBeans) {
                // Each member row is tagged with the owning group's id, which is the group_id the
                // member queries filter on.
                GroupUserEntity groupUserEntity = new GroupUserEntity(groupInfoBean.id, groupUserBean);
                groupUserEntities.add(groupUserEntity);
            }
            //插入群人员数据
            insertUsers(groupUserEntities);
        }
    }

    /**
     * 查询群信息
     */
    @Transaction
    @Query("SELECT * FROM group_basic_info WHERE group_id = :groupId")
    public abstract LiveData<GroupWithUsersModel> getGroupAllInfo(String groupId);

    /**
     * 查询群信息
     */
    @Query("SELECT * FROM group_basic_info WHERE group_id = :groupId")
    public abstract LiveData<GroupInfoBean> getGroupBasicInfo(String groupId);

    /**
     * 查询群人员信息
     */
    @Query("SELECT * FROM group_user_info WHERE group_id = :groupId AND userAccount = :account ")
    public abstract LiveData<List<GroupUserEntity>> getGroupUserInfo(String groupId, String account);

    /**
     * 查询群领导人员
     */
    @Query("SELECT * FROM group_user_info WHERE group_id = :groupId AND role IN (0,2) ORDER BY role ASC")
    public abstract LiveData<List<GroupUserEntity>> getGroupManagerUserInfo(String groupId);

    /**
     * 查询群成员列表
     */
    @Query("SELECT * FROM group_user_info WHERE group_id = :groupId AND role IN (:roles) ORDER BY role DESC LIMIT :size ")
    public abstract LiveData<List<GroupUserEntity>> getGroupUserList(String groupId, Integer[] roles, int size);

    /**
     * 查询全部群人员
     */
    @Query("SELECT * FROM group_user_info WHERE group_id = :groupId")
    public abstract LiveData<List<GroupUserEntity>> getGroupAllUserInfo(String groupId);

    /**
     * 查询全部群人员
     */
    @Query("SELECT * FROM group_user_info WHERE group_id = :groupId")
    public abstract Observable<List<GroupUserEntity>> getGroupAllUserInfoRX(String groupId);

    /**
     * 查询群列表
     */
    @Query("SELECT * FROM group_basic_info WHERE group_id in (SELECT group_user_info.group_id FROM group_user_info where userAccount = :userAccount)")
    public abstract LiveData<List<GroupInfoBean>> getGroupList(String userAccount);

    /**
     * Observable form of the same subquery. A group is listed only while some local member row
     * links the account to that group's id.
     */
    @Query("SELECT * FROM group_basic_info WHERE group_id in (SELECT group_user_info.group_id FROM group_user_info where userAccount = :userAccount)")
    public abstract Observable<List<GroupInfoBean>> getGroupListRX(String userAccount);

    /**
     * 修改群人员禁言的状态
     */
    @Query("UPDATE group_user_info SET forbidden = :forbidden WHERE group_id = :groupId AND userAccount IN (:ids)")
    public abstract void updateGroupForbidden(String groupId, boolean forbidden, List<String> ids);

    /**
     * 修改群人员身份
     */
    @Query("UPDATE group_user_info SET role = :role WHERE group_id = :groupId AND userAccount = :userAccount")
    public abstract void updateGroupRole(String groupId, int role, String userAccount);

    /**
     * 批量修改群人员身份
     */
    @Query("UPDATE group_user_info SET role = :role WHERE group_id = :groupId AND userAccount IN (:ids)")
    public abstract void updateGroupRole(String groupId, int role, List<String> ids);

    /**
     * 创建群
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertGroups(List<GroupInfoBean> groupInfoBean);

    /**
     * 批量插入群人员
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUsers(List<GroupUserEntity> groupEntities);

    /**
     * 修改群人数 +size
     */
    @Query("UPDATE group_basic_info SET count = count+:size WHERE group_id = :groupId")
    public abstract void updateGroupCount(String groupId, int size);

    /**
     * 删除群
     */
    @Query("DELETE FROM group_basic_info WHERE group_id = :groupId")
    public abstract void deleteGroup(String groupId);

    /**
     * 删除群全部成员
     */
    @Query("DELETE FROM group_user_info WHERE group_id = :groupId")
    public abstract void deleteAllGroupUser(String groupId);

    /**
     * 删除群人员
     */
    @Delete
    public abstract void deleteGroupUsers(List<GroupUserEntity> entities);

    /**
     * 解散群
     */
    @Transaction
    public void dissolutionGroup(String groupId) {
        // Group row first, then all its member rows; since both run in one transaction, a failure
        // in either leaves both tables unchanged.
        deleteGroup(groupId);
        deleteAllGroupUser(groupId);
    }

    /**
     * 转让群
     */
    @Transaction
    public void transferGroupOwner(String groupId, String newOwnerAccount, String oldOwnerAccount) {
        // The old owner gets role 0 before the new owner gets role 1. If both accounts are the
        // same, the second update wins and the account ends with role 1.
        updateGroupRole(groupId, 0, oldOwnerAccount);
        updateGroupRole(groupId, 1, newOwnerAccount);
    }

    /**
     * 退群/踢人
     */
    @Transaction
    public void quitOrKickOutGroup(String groupId, List<GroupUserEntity> groupEntities) {
        // The count falls by the list size, whatever the number of rows actually deleted. For
        // example, three entities give updateGroupCount(groupId, -3), and an empty list deletes
        // nothing and adds 0.
        deleteGroupUsers(groupEntities);
        updateGroupCount(groupId, -groupEntities.size());
    }

    /**
     * 邀请入群
     */
    @Transaction
    public void addGroupMembers(String groupId, List<GroupUserEntity> groupEntities) {
        //批量新增群成员
        insertUsers(groupEntities);
        //修改群人数
        updateGroupCount(groupId, groupEntities.size());
    }
}
