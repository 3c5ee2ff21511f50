/*
 * Reads and writes groups, group details and group membership through the Room group DAO. The
 * LiveData reads are wrapped in Transformations.distinctUntilChanged, so observers hear only about
 * a newly loaded value that differs from the previous one; the Observable reads are returned
 * unfiltered. Writes are RxJava Completables subscribed on the io scheduler and return before the
 * database changes. Single-field edits go through updateGroupInfo, which updates a
 * group_basic_info row by group_id, or updateGroupUserInfo, which updates one member's
 * group_user_info row. Both build a parameterized UPDATE from a column/value map.
 */
package app.chat.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.db.AppDatabase;
import com.yc.chat.db.dao.GroupInfoDao;
import com.yc.chat.db.entity.GroupUserEntity;
import com.yc.chat.db.model.GroupWithUsersModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import app.chat.contact.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManager {

    /**
     * Obtained once per instance from the AppDatabase singleton.
     */
    public final GroupInfoDao groupInfoDao;

    public GroupManager() {
        groupInfoDao = AppDatabase.getInstance().getGroupInfoDao();
    }

    public LiveData<List<GroupInfoBean>> getGroupList(String gdAccount) {
        // Takes the account as a parameter, whereas getGroupListRX reads the current account from
        // UserManager itself.
        return Transformations.distinctUntilChanged(groupInfoDao.getGroupList(gdAccount));
    }

    public Observable<List<GroupInfoBean>> getGroupListRX() {
        return groupInfoDao.getGroupListRX(UserManager.getInstance().getGDAccount());
    }

    public LiveData<GroupWithUsersModel> getGroupAllInfo(String groupId) {
        return Transformations.distinctUntilChanged(groupInfoDao.getGroupAllInfo(groupId));
    }

    public LiveData<List<GroupUserEntity>> getGroupAllUserInfo(String groupId) {
        return Transformations.distinctUntilChanged(groupInfoDao.getGroupAllUserInfo(groupId));
    }

    public Observable<List<GroupUserEntity>> getGroupAllUserInfoRX(String groupId) {
        return groupInfoDao.getGroupAllUserInfoRX(groupId);
    }

    public LiveData<GroupInfoBean> getGroupBasicInfo(String groupId) {
        return Transformations.distinctUntilChanged(groupInfoDao.getGroupBasicInfo(groupId));
    }

    public LiveData<List<GroupUserEntity>> getGroupUserList(String groupId, Integer[] roles, int forbidden) {
        return Transformations.distinctUntilChanged(groupInfoDao.getGroupUserList(groupId, roles, forbidden));
    }

    public LiveData<List<GroupUserEntity>> getGroupUserInfo(String groupId, String userAccount) {
        return Transformations.distinctUntilChanged(groupInfoDao.getGroupUserInfo(groupId, userAccount));
    }

    /**
     * Wraps the single group in a list and reuses insertGroupsWithUsers. Calling that synchronized
     * method while already holding this lock works because Java monitors are reentrant.
     */
    public synchronized void insertGroupWithUsers(GroupInfoBean groupInfoBean) {
        if (groupInfoBean == null) {
            return;
        }

        List<GroupInfoBean> groupInfoBeanList = new ArrayList<>();
        groupInfoBeanList.add(groupInfoBean);

        insertGroupsWithUsers(groupInfoBeanList);
    }

    /**
     * Nothing is written when CollectionUtils.isEmpty(groupList) holds.
     */
    public synchronized void insertGroupsWithUsers(List<GroupInfoBean> groupList) {
        if (CollectionUtils.isEmpty(groupList)) {
            return;
        }

        // The lambda captures the list reference and reads it on the io thread when the insert
        // runs, so changes made to the list before then are seen by the insert.
        io.reactivex.Completable.create(c -> groupInfoDao.insertGroupsWithUsers(groupList))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Each bean becomes a GroupUserEntity tagged with groupId on the calling thread, before the
     * write is scheduled. Nothing happens when CollectionUtils.isEmpty holds for the list.
     */
    public synchronized void addGroupMembers(String groupId, List<GroupUserBean> groupUserBeans) {
        if (CollectionUtils.isEmpty(groupUserBeans)) {
            return;
        }

        List<GroupUserEntity> groupUserEntities = new ArrayList<>();
        for (GroupUserBean groupUserBean : groupUserBeans) {
            groupUserEntities.add(new GroupUserEntity(groupId, groupUserBean));
        }

        io.reactivex.Completable.create(c -> groupInfoDao.addGroupMembers(groupId, groupUserEntities))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * An account for which StringUtils.isEmpty holds is dropped. Otherwise this delegates to the
     * list overload, which takes the lock; this overload takes no lock itself.
     */
    public void quitOrKickOutGroup(String groupId, String userAccount) {
        if (StringUtils.isEmpty(userAccount)) {
            return;
        }

        List<String> userAccounts = new ArrayList<>();
        userAccounts.add(userAccount);
        quitOrKickOutGroup(groupId, userAccounts);
    }

    /**
     * Each entity is built from just groupId and one account, and the whole list goes to the DAO
     * in a single scheduled call.
     */
    public synchronized void quitOrKickOutGroup(String groupId, List<String> userAccounts) {
        if (CollectionUtils.isEmpty(userAccounts)) {
            return;
        }

        List<GroupUserEntity> groupUserEntities = new ArrayList<>();
        for (String userAccount : userAccounts) {
            groupUserEntities.add(new GroupUserEntity(groupId, userAccount));
        }

        io.reactivex.Completable.create(c -> groupInfoDao.quitOrKickOutGroup(groupId, groupUserEntities))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public synchronized void dissolutionGroup(String groupId) {
        io.reactivex.Completable.create(c -> groupInfoDao.dissolutionGroup(groupId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * The boolean goes to the DAO unchanged; when the list is empty, no write is scheduled.
     */
    public synchronized void updateUserForbidden(String groupId, boolean forbidden, List<String> userAccounts) {
        if (CollectionUtils.isEmpty(userAccounts)) {
            return;
        }

        io.reactivex.Completable.create(c -> groupInfoDao.updateGroupForbidden(groupId, forbidden, userAccounts))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Passes role value 2 for the listed accounts, while deleteManagement passes 1 for the same
     * kind of list.
     */
    public synchronized void addManagement(String groupId, List<String> userAccounts) {
        if (CollectionUtils.isEmpty(userAccounts)) {
            return;
        }

        io.reactivex.Completable.create(c -> groupInfoDao.updateGroupRole(groupId, 2, userAccounts))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public synchronized void deleteManagement(String groupId, List<String> userAccounts) {
        io.reactivex.Completable.create(c -> groupInfoDao.updateGroupRole(groupId, 1, userAccounts))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Both the old and the new owner go into a single DAO call, so all changes for this transfer
     * run in the same scheduled task.
     */
    public synchronized void transferGroupOwner(String groupId, String oldOwner, String newOwner) {
        io.reactivex.Completable.create(c -> groupInfoDao.transferGroupOwner(groupId, oldOwner, newOwner))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void updateAnnouncement(String groupId, String announcement) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("announcement", announcement);
        updateGroupInfo(groupId, updateInfo);
    }

    public void updateGroupName(String groupId, String groupName) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("groupName", groupName);
        updateGroupInfo(groupId, updateInfo);
    }

    public void updateAvatar(String groupId, String avatar) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("avatar", avatar);
        updateGroupInfo(groupId, updateInfo);
    }

    public void updateCheckValidate(String groupId, boolean validate) {
        Map<String, Object> updateInfo = new HashMap<>();
        // Stores true as 1 and false as 0.
        updateInfo.put("ifValidate", validate ? 1 : 0);
        updateGroupInfo(groupId, updateInfo);
    }

    /**
     * Writes nickName on the group's group_basic_info row, whereas updateUserNickName writes
     * qunNickName on one member's group_user_info row.
     */
    public void updateGroupNickName(String groupId, String nickName) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("nickName", nickName);
        updateGroupInfo(groupId, updateInfo);
    }

    public void updateUserNickName(String groupId, String userAccount, String qunNickName) {
        Map<String, Object> updateInfo = new HashMap<>();
        updateInfo.put("qunNickName", qunNickName);
        updateGroupUserInfo(groupId, userAccount, updateInfo);
    }

    /**
     * Public, so callers may pass several columns at once. Keys become column names in the SQL
     * text and values are bound. With entries x and y, the size check adds ", " after x (1 of 2)
     * but not after y (2 of 2), giving "SET x = ?, y = ? WHERE group_id = ?".
     */
    public synchronized void updateGroupInfo(String groupId, Map<String, Object> updateInfo) {
        StringBuilder sqlBuffer = new StringBuilder("UPDATE group_basic_info SET ");
        List<Object> arguments = new ArrayList<>();
        for (Map.Entry<String, Object> entry : updateInfo.entrySet()) {
            sqlBuffer.append(entry.getKey()).append(" = ?");
            arguments.add(entry.getValue());

            if (arguments.size() != updateInfo.size()) {
                sqlBuffer.append(", ");
            }
        }

        sqlBuffer.append(" WHERE group_id = ?");
        // groupId is added after all column values, so it lines up with the final placeholder.
        arguments.add(groupId);

        LogUtils.d("updateGroupInfo", sqlBuffer.toString());
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sqlBuffer.toString(), arguments.toArray());

        // The query is built now and executed later on the io thread, through the same updateInfo
        // DAO method that updateGroupUserInfo uses.
        io.reactivex.Completable.create(d -> groupInfoDao.updateInfo(query))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Uses the same builder as updateGroupInfo, but against group_user_info and narrowed to one
     * member of one group.
     */
    public synchronized void updateGroupUserInfo(String groupId, String userAccount, Map<String, Object> updateInfo) {
        StringBuilder sqlBuffer = new StringBuilder("UPDATE group_user_info SET ");
        List<Object> arguments = new ArrayList<>();
        for (Map.Entry<String, Object> entry : updateInfo.entrySet()) {
            sqlBuffer.append(entry.getKey()).append(" = ?");
            arguments.add(entry.getValue());

            if (arguments.size() != updateInfo.size()) {
                sqlBuffer.append(", ");
            }
        }

        // The WHERE values are added group_id first and userAccount second, matching the
        // placeholder order after the column values.
        sqlBuffer.append(" WHERE group_id = ? AND userAccount = ?");
        arguments.add(groupId);
        arguments.add(userAccount);

        LogUtils.d("updateGroupUserInfo", sqlBuffer.toString());
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sqlBuffer.toString(), arguments.toArray());

        io.reactivex.Completable.create(d -> groupInfoDao.updateInfo(query))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
