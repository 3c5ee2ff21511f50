/*
 * Supplies group data to the UI. Read methods return LiveData or Observables built on
 * groupRepository and fall back to server requests when the stored data is missing. A successful
 * network result is never handed to the caller directly: it is written into groupRepository, and a
 * failed request sets the supplied result to null. Write methods delegate straight to
 * groupRepository. getGroupInfoAndUsers layers member queries on top of the basic group row and
 * rebuilds the member list whenever those queries change.
 */
package app.chat.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.db.entity.GroupUserEntity;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.BaseOb;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManager {
    public static GroupManager instance;
    /**
     * Every stored data source and every write in this class goes through this repository.
     */
    public final app.chat.group.GroupManager groupRepository = new app.chat.group.GroupManager();

    private GroupManager() {
    }

    /**
     * Double-checked creation. The constructor does no work, so no data loads until a method is
     * called.
     */
    public static GroupManager getInstance() {
        if (instance == null) {
            synchronized (GroupManager.class) {
                if (instance == null)
                    instance = new GroupManager();
            }
        }
        return instance;
    }

    /**
     * Fetches the group list and stores it. Passing null means a failed request is reported to no
     * one.
     */
    public void refreshDB() {
        queryGroupList(null);
    }

    /**
     * Observes the stored list for the current gdAccount. An empty or null list starts a server
     * fetch instead of being emitted, so callers see either a non-empty list or null on failure. A
     * successful fetch only writes to groupRepository, so the new list reaches result only if the
     * stored source emits again.
     */
    public LiveData<List<GroupInfoBean>> getGroupList() {
        MediatorLiveData<List<GroupInfoBean>> result = new MediatorLiveData<>();

        //先读取缓存数据源
        result.addSource(groupRepository.getGroupList(UserManager.getInstance().getGDAccount()), new Observer<List<GroupInfoBean>>() {
            @Override
            public void onChanged(List<GroupInfoBean> list) {
                LogUtils.d(list);
                //如果缓存没有数据，尝试从网络请求
                if (CollectionUtils.isEmpty(list)) {
                    // Each empty emission starts another request, so repeated empty emissions mean
                    // repeated fetches.
                    queryGroupList(result);
                } else {
                    result.setValue(list);
                }
            }
        });
        return result;
    }

    /**
     * Passes the repository's Observable through unchanged, with no network fallback.
     */
    public Observable<List<GroupInfoBean>> getGroupListRX() {
        return groupRepository.getGroupListRX();
    }


    /**
     * Returns the repository's LiveData directly, with no network fallback.
     */
    public LiveData<List<GroupUserEntity>> getGroupUserInfo(String groupId, String userId) {
        return groupRepository.getGroupUserInfo(groupId, userId);
    }

    /**
     * Waits for basic group info, then attaches two member queries: roles {0} limited to 1 row,
     * and roles {1, 2} limited to maxCount - 1. With maxCount 9 this gives at most 1 + 8 = 9
     * members. Null group info triggers a network fetch instead. A new basic row detaches the
     * previous row's queries, and a query's new answer replaces the members it gave before.
     */
    public MediatorLiveData<GroupInfoBean> getGroupInfoAndUsers(String groupId, int maxCount) {
        MediatorLiveData<GroupInfoBean> result = new MediatorLiveData<>();

        //先读取缓存数据源
        result.addSource(groupRepository.getGroupBasicInfo(groupId), new Observer<GroupInfoBean>() {
            // Kept across basic-row emissions so the previous row's member queries can be
            // detached.
            private LiveData<List<GroupUserEntity>> owners;
            private LiveData<List<GroupUserEntity>> members;

            @Override
            public void onChanged(GroupInfoBean groupInfoBean) {
                // owners alone serves as the flag that queries are attached; members is removed
                // with it and reassigned when new queries attach.
                if (owners != null) {
                    result.removeSource(owners);
                    result.removeSource(members);
                    owners = null;
                }
                // No stored row, so a fetch starts; result is set to null only if that request
                // fails.
                if (groupInfoBean == null) {
                    queryGroupInfo(result, groupId);
                } else {
                    // The emitted bean is changed in place, so members are appended to whatever
                    // list the stored row already carried.
                    if (groupInfoBean.userGroupInfoList == null) {
                        groupInfoBean.userGroupInfoList = new ArrayList<>();
                    }
                    // Per-row records of exactly what each query added, so its next answer takes
                    // back only its own entries.
                    List<GroupUserBean> ownerShown = new ArrayList<>();
                    List<GroupUserBean> membersShown = new ArrayList<>();
                    result.addSource(owners = groupRepository.getGroupUserList(groupId, new Integer[]{0}, 1), new Observer<List<GroupUserEntity>>() {
                        @Override
                        public void onChanged(List<GroupUserEntity> groupUserEntities) {
                            groupInfoBean.userGroupInfoList.removeAll(ownerShown);
                            ownerShown.clear();
                            if (CollectionUtils.isNotEmpty(groupUserEntities)) {
                                ownerShown.add(groupUserEntities.get(0).userBean);
                                // The roles {0} entry goes to index 0. Example: this query gives
                                // [A] and the members query gives [B, C], starting from an empty
                                // list, which yields [A, B, C]. If the members query then gives
                                // [C], B and C are removed and C is re-added, which yields [A, C].
                                groupInfoBean.userGroupInfoList.add(0, groupUserEntities.get(0).userBean);
                            }
                            // The same bean object is emitted each time, changed in place.
                            result.setValue(groupInfoBean);
                        }
                    });
                    // maxCount - 1 leaves one slot for the roles {0} entry.
                    result.addSource(members = groupRepository.getGroupUserList(groupId, new Integer[]{1, 2}, (maxCount - 1)), new Observer<List<GroupUserEntity>>() {
                        @Override
                        public void onChanged(List<GroupUserEntity> groupUserEntities) {
                            groupInfoBean.userGroupInfoList.removeAll(membersShown);
                            membersShown.clear();
                            if (CollectionUtils.isNotEmpty(groupUserEntities)) {
                                for (GroupUserEntity entity : groupUserEntities) {
                                    membersShown.add(entity.userBean);
                                }
                                groupInfoBean.userGroupInfoList.addAll(membersShown);
                            }
                            result.setValue(groupInfoBean);
                        }
                    });
                }
            }
        });
        return result;
    }

    /**
     * Unwraps each entity's userBean. A null or empty entity list becomes an empty list, not null.
     */
    public Observable<List<GroupUserBean>> getGroupAllUserInfoRX(String groupId) {
        return groupRepository.getGroupAllUserInfoRX(groupId).map(new Function<List<GroupUserEntity>, List<GroupUserBean>>() {
            @Override
            public List<GroupUserBean> apply(List<GroupUserEntity> groupUserEntities) throws Exception {
                List<GroupUserBean> beanList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(groupUserEntities)) {

                    for (GroupUserEntity userEntity : groupUserEntities) {
                        beanList.add(userEntity.userBean);
                    }
                }
                return beanList;
            }
        });
    }


    /**
     * 获取当前群域所有成员信息
     */
    public MediatorLiveData<List<GroupUserBean>> getGroupAllUserList(String groupId) {
        // Always sets a list and never null. There is no network fallback, so an empty store
        // yields an empty list.
        MediatorLiveData<List<GroupUserBean>> result = new MediatorLiveData<>();

        //先读取缓存数据源
        result.addSource(groupRepository.getGroupAllUserInfo(groupId), new Observer<List<GroupUserEntity>>() {
            @Override
            public void onChanged(List<GroupUserEntity> list) {
                List<GroupUserBean> beanList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(list)) {

                    for (GroupUserEntity userEntity : list) {
                        beanList.add(userEntity.userBean);
                    }
                }
                result.setValue(beanList);
            }
        });
        return result;
    }

    /**
     * Same fallback as getGroupInfoAndUsers but without member lists. A missing row starts
     * queryGroupInfo, whose success writes to groupRepository and reaches result only if the
     * stored source emits again.
     */
    public MediatorLiveData<GroupInfoBean> getGroupBasicInfo(String groupId) {
        MediatorLiveData<GroupInfoBean> result = new MediatorLiveData<>();

        //先读取缓存数据源
        result.addSource(groupRepository.getGroupBasicInfo(groupId), new Observer<GroupInfoBean>() {
            @Override
            public void onChanged(GroupInfoBean groupInfoBean) {
                if (groupInfoBean == null) {
                    queryGroupInfo(result, groupId);
                } else {
                    result.setValue(groupInfoBean);
                }
            }
        });
        return result;
    }

    /**
     * Fetches one group. A null response or success false sets result to null when result is
     * given; otherwise the group and its users are stored.
     */
    private synchronized void queryGroupInfo(MediatorLiveData<GroupInfoBean> result, String groupId) {
        //获取请求服务器数据源
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        Observable<BaseModel<GroupInfoBean>> netData = ApiManager.getApiServer().groupInfoRX(params);
        new BaseOb<BaseModel<GroupInfoBean>>() {
            @Override
            public void onDataDeal(BaseModel<GroupInfoBean> data, Throwable throwable) {
                if (data == null || !data.success) {
                    //通知数据刷新
                    if (result != null) {
                        result.setValue(null);
                    }
                } else {
                    groupRepository.insertGroupWithUsers(data.data);
                }
            }
        }.bindObed(netData);
    }

    public void removeManagement(String groupId, List<String> gdAccounts) {
        groupRepository.deleteManagement(groupId, gdAccounts);
    }

    public void addManagement(String groupId, List<String> gdAccounts) {
        groupRepository.addManagement(groupId, gdAccounts);
    }

    /**
     * Same pattern as queryGroupInfo for the whole list; the params map is sent empty.
     */
    private synchronized void queryGroupList(MediatorLiveData<List<GroupInfoBean>> result) {
        //获取请求服务器数据源
        HashMap<String, Object> params = new HashMap<>();
        Observable<BaseModel<List<GroupInfoBean>>> netData = ApiManager.getApiServer().groupListRX(params);
        new BaseOb<BaseModel<List<GroupInfoBean>>>() {
            @Override
            public void onDataDeal(BaseModel<List<GroupInfoBean>> data, Throwable throwable) {
                if (data == null || !data.success) {
                    //通知数据刷新
                    if (result != null) {
                        result.setValue(null);
                    }
                } else {
                    groupRepository.insertGroupsWithUsers(data.data);
                }
            }
        }.bindObed(netData);
    }

    /**
     * Same request as queryGroupInfo, but with no result to notify: a failure is dropped and a
     * success stores the group.
     */
    public void createGroup(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        Observable<BaseModel<GroupInfoBean>> netData = ApiManager.getApiServer().groupInfoRX(params);
        new BaseOb<BaseModel<GroupInfoBean>>() {
            @Override
            public void onDataDeal(BaseModel<GroupInfoBean> data, Throwable throwable) {
                if (data != null && data.success) {
                    groupRepository.insertGroupWithUsers(data.data);
                }
            }
        }.bindObed(netData);
    }

    /**
     * Local update only, passed straight to groupRepository; the following write methods work the
     * same way.
     */
    public void updateGroupName(String groupId, String groupName) {
        groupRepository.updateGroupName(groupId, groupName);
    }

    public void updateAvatar(String groupId, String avatar) {
        groupRepository.updateAvatar(groupId, avatar);
    }

    public void addGroupUsers(String groupId, List<GroupUserBean> userBeans) {
        groupRepository.addGroupMembers(groupId, userBeans);
    }

    public void quitOrKickOutGroup(String groupId, List<String> smallIds) {
        groupRepository.quitOrKickOutGroup(groupId, smallIds);
    }

    public void dissolutionGroup(String groupId) {
        groupRepository.dissolutionGroup(groupId);
    }

    public void updateCheckValidate(String groupId, boolean checkValidate) {
        groupRepository.updateCheckValidate(groupId, checkValidate);
    }

    /**
     * Two writes: first the group-level nickname, then the member row for the current gdAccount in
     * that group.
     */
    public void updateUserNickName(String groupId, String nickname) {
        groupRepository.updateGroupNickName(groupId, nickname);
        groupRepository.updateUserNickName(groupId, UserManager.getInstance().getGDAccount(), nickname);
    }

    public void updateAnnouncement(String groupId, String announcement) {
        groupRepository.updateAnnouncement(groupId, announcement);
    }

    /**
     * Both accounts come from the caller; this method does no check of who owns the group.
     */
    public void transferGroupOwner(String groupId, String oldOwnerGdAccount, String newOwnerGdAccount) {
        groupRepository.transferGroupOwner(groupId, oldOwnerGdAccount, newOwnerGdAccount);
    }

    public void updateUserForbidden(String groupId, boolean switchCheck, List<String> smallIds) {
        groupRepository.updateUserForbidden(groupId, switchCheck, smallIds);
    }
}
