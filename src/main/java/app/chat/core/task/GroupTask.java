package app.chat.core.task;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Members and admins of one group for the group-management screens, which share one instance per
 * group id (GroupManagerActivity removes it when it closes). Roles come from the server: 0 owner,
 * 2 admin, 1 member. The local group tables follow through the group notices the server sends.
 */
public class GroupTask {
    private static final Map<String, GroupTask> tasks = new HashMap<>();

    private final MutableLiveData<List<BaseUserBean>> managements = new MutableLiveData<>();
    private final MutableLiveData<List<BaseUserBean>> users = new MutableLiveData<>();
    /** Admins from the latest load. */
    private final List<BaseUserBean> managementList = new ArrayList<>();
    /** Everyone but the owner, sorted by pinyin: the rows the admin picker filters. */
    private final List<BaseUserBean> userList = new ArrayList<>();
    private boolean loaded;

    private GroupTask() {
    }

    public static synchronized GroupTask buildSingleInstance(String groupId) {
        GroupTask task = tasks.get(groupId);
        if (task == null) {
            task = new GroupTask();
            tasks.put(groupId, task);
        }
        return task;
    }

    public static synchronized void remove(String groupId) {
        tasks.remove(groupId);
    }

    public LiveData<List<BaseUserBean>> getGroupManagements() {
        return managements;
    }

    public LiveData<List<BaseUserBean>> getGroupUserList() {
        return users;
    }

    public List<BaseUserBean> getGroupManagementList() {
        return managementList;
    }

    /**
     * Loads the members from the server, or, when they are loaded and refresh is false, emits the
     * loaded ones again. onLoaded (may be null) runs after a successful load.
     */
    public void queryGroupUserList(String groupId, boolean refresh, Runnable onLoaded) {
        if (loaded && !refresh) {
            managements.setValue(new ArrayList<>(managementList));
            users.setValue(new ArrayList<>(userList));
            if (onLoaded != null) onLoaded.run();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        new EntityOb<List<GroupUserBean>>() {
            @Override
            public void onDataDeal(boolean success, int code, List<GroupUserBean> list, String msg) {
                if (!success || list == null) return;
                managementList.clear();
                userList.clear();
                for (GroupUserBean bean : list) {
                    BaseUserBean user = new BaseUserBean(bean.userAccount, TextUtils.isEmpty(bean.remark) ? bean.getNickName() : bean.remark, bean.avatar);
                    if (bean.role == 2) managementList.add(user);
                    if (bean.role != 0) userList.add(user);
                }
                Collections.sort(userList, (l, r) -> l.getPinYinSort().compareTo(r.getPinYinSort()));
                loaded = true;
                queryGroupUserList(groupId, false, onLoaded);
            }
        }.bindObed(ApiManager.getApiServer().groupInfoUsersRX(params));
    }

    /** Shows the members whose name or pinyin contains keyword (all of them for an empty one). */
    public void filterData(String keyword) {
        List<BaseUserBean> list = new ArrayList<>();
        for (BaseUserBean bean : userList) {
            if (bean.contains(keyword)) list.add(bean);
        }
        users.setValue(list);
    }

    public void addManagement(String groupId, List<String> userAccounts, EntityOb<Object> ob) {
        updateRole(groupId, userAccounts, 2, ob);
    }

    public void deleteManagement(String groupId, String userAccount, EntityOb<Object> ob) {
        updateRole(groupId, Collections.singletonList(userAccount), 1, ob);
    }

    /** role 2 makes the accounts admins, role 1 takes that back (owner only, checked by the server). */
    private void updateRole(String groupId, List<String> userAccounts, int role, EntityOb<Object> ob) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("userAccountList", userAccounts);
        params.put("role", role);
        ob.bindObed(ApiManager.getApiServer().updateGroupRoleRX(params));
    }
}
