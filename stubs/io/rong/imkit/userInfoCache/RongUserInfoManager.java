package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IM SDK (not served): the cache of user, group and group-member info.
 * A miss asks the provider the app set on RongIM (at most once a minute per id); the provider may
 * answer at once or later through RongIM.refresh...Cache.
 */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private static final long ASK_AGAIN_MS = 60_000;

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> members = new HashMap<>();
    private final Map<String, Long> asked = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** Forgets everything (new process). */
    public synchronized void clear() {
        users.clear();
        groups.clear();
        members.clear();
        asked.clear();
    }

    private synchronized boolean shouldAsk(String key) {
        Long at = asked.get(key);
        long now = System.currentTimeMillis();
        if (at != null && now - at < ASK_AGAIN_MS) return false;
        asked.put(key, now);
        return true;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        synchronized (this) {
            UserInfo u = users.get(userId);
            if (u != null) return u;
        }
        RongIM.UserInfoProvider p = RongIM.getUserInfoProvider();
        if (p == null || !shouldAsk("u:" + userId)) return null;
        UserInfo u = p.getUserInfo(userId);
        if (u != null && RongIM.isUserInfoCached()) setUserInfo(u);
        return u;
    }

    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        synchronized (this) {
            Group g = groups.get(groupId);
            if (g != null) return g;
        }
        RongIM.GroupInfoProvider p = RongIM.getGroupInfoProvider();
        if (p == null || !shouldAsk("g:" + groupId)) return null;
        Group g = p.getGroupInfo(groupId);
        if (g != null && RongIM.isGroupInfoCached()) setGroupInfo(g);
        return g;
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        if (groupId == null || userId == null) return null;
        String key = groupId + "|" + userId;
        synchronized (this) {
            GroupUserInfo m = members.get(key);
            if (m != null) return m;
        }
        RongIM.GroupUserInfoProvider p = RongIM.getGroupUserInfoProvider();
        if (p == null || !shouldAsk("m:" + key)) return null;
        GroupUserInfo m = p.getGroupUserInfo(groupId, userId);
        if (m != null && RongIM.isGroupUserInfoCached()) setGroupUserInfo(m);
        return m;
    }

    public void setUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (this) {
            users.put(info.getUserId(), info);
            asked.remove("u:" + info.getUserId());
        }
        ImStore.changed(null, null);
    }

    public void setGroupInfo(Group group) {
        if (group == null || group.getId() == null) return;
        synchronized (this) {
            groups.put(group.getId(), group);
            asked.remove("g:" + group.getId());
        }
        ImStore.changed(null, null);
    }

    public void setGroupUserInfo(GroupUserInfo info) {
        if (info == null || info.getGroupId() == null || info.getUserId() == null) return;
        String key = info.getGroupId() + "|" + info.getUserId();
        synchronized (this) {
            members.put(key, info);
            asked.remove("m:" + key);
        }
        ImStore.changed(null, null);
    }

    /** Display name of a user in a conversation: group nickname, else user name, else the id. */
    public String getDisplayName(String groupId, String userId) {
        if (groupId != null) {
            GroupUserInfo m = getGroupUserInfo(groupId, userId);
            if (m != null && m.getNickname() != null && !m.getNickname().isEmpty()) return m.getNickname();
        }
        UserInfo u = getUserInfo(userId);
        return u != null && u.getName() != null && !u.getName().isEmpty() ? u.getName() : userId;
    }
}
