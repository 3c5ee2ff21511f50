/*
 * The constructor registers every route on the shared server, and all state lives in the groups
 * map, the invites list and the group id counter, which starts at 100001. Failures are raised as
 * Req.Fail by check, group and member, so a handler stops at its first failed check. Only forbid
 * collects refusals, and it fails only when none of the listed members could be muted. An
 * invitation goes from a status ending in 0 to that status plus 1 on yes or plus 2 on no. A
 * manager's yes on a 10 record goes through admit, which may open a 20 record for the invitee.
 * Members are listed owner first, then admins, then plain members, in join order within each role.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Req.check;
import static standin.server.Req.obj;
import static standin.server.Req.ok;

/**
 * Groups (part of the server stand-in): create, info, members, settings, roles (0 owner,
 * 2 admin, 1 member, at most 5 admins), owner transfer, mute, member nickname and flags,
 * invitations with approval (status 10/11/12 for the owner and admins when the group validates
 * joins, 20/21/22 for an invitee who wants to confirm), scan-to-join, quit, dismiss, kick.
 * Every change is told to the members as an RC:GrpNtf message from the system sender.
 */
final class Groups {
    static final int MAX_ADMINS = 5;

    static final class Member {
        final String account;
        int role = 1;
        boolean forbidden;
        String qunNickName = "";
        int ifFront;
        int ifTrouble;

        Member(String account) {
            this.account = account;
        }
    }

    static final class Group {
        final String id;
        String name;
        String avatar = "";
        String announcement = "";
        int ifValidate;
        final long createTime = System.currentTimeMillis();
        final Map<String, Member> members = new LinkedHashMap<>();

        Group(String id) {
            this.id = id;
        }
    }

    private static final class Invite {
        long key;
        String groupId;
        String inviter;
        String invitee;
        int status;
        final long time = System.currentTimeMillis();
        final Set<String> cleared = new HashSet<>();
    }

    private final StandinServer s;
    final Map<String, Group> groups = new LinkedHashMap<>();
    private final List<Invite> invites = new ArrayList<>();
    private long nextGroupId = 100001;

    Groups(StandinServer s) {
        this.s = s;
        s.route("/micochat/group/createGroup", this::create);
        s.route("/micochat/group/listGroup", this::list);
        s.route("/micochat/group/groupBaseInfo", r -> ok(bean(r.account, group(r.need("groupId", "参数错误")), r.integer("userNum", -1))));
        s.route("/micochat/group/groupUserList", r -> ok(members(r.account, group(r.need("groupId", "参数错误")), r.integer("userNum", -1))));
        s.route("/micochat/group/update", this::update);
        s.route("/micochat/group/updateManager", this::transfer);
        s.route("/micochat/group/updateGroupRole", this::role);
        s.route("/micochat/group/forbidden", this::forbid);
        s.route("/micochat/group/updateGroupMember", this::updateMember);
        s.route("/micochat/group/quitGroup", this::quit);
        s.route("/micochat/group/dismissGroup", this::dismiss);
        s.route("/micochat/group/kickOutGroup", this::kick);
        s.route("/micochat/groupInvite/inviteUserToGroup", this::invite);
        s.route("/micochat/groupInvite/scanToGroup", this::scan);
        s.route("/micochat/groupInvite/getUnreadGroupInvite", this::inviteList);
        s.route("/micochat/groupInvite/approveInvite", r -> approve(r, true));
        s.route("/micochat/groupInvite/approveGroupInvited", r -> approve(r, false));
        s.route("/micochat/groupInvite/clearById", r -> clear(r, r.list("inviteIds")));
        s.route("/micochat/groupInvite/clearAll", r -> clear(r, null));
    }

    // ---- lookups ----

    Group group(String id) {
        Group g = id == null ? null : groups.get(id);
        if (g == null) {
            throw new Req.Fail("群组不存在");
        }
        return g;
    }

    Member member(Group g, String account) {
        Member m = g.members.get(account);
        if (m == null) {
            throw new Req.Fail("您不是该群成员");
        }
        return m;
    }

    boolean isMember(String groupId, String account) {
        Group g = groups.get(groupId);
        return g != null && g.members.containsKey(account);
    }

    Collection<String> memberAccounts(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? Collections.<String>emptySet() : new ArrayList<>(g.members.keySet());
    }

    /** Relay check of a group message: 0 ok, 22406 not a member, 21502 muted. */
    int sendCheck(String groupId, String account) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(account);
        if (m == null) {
            return 22406;
        }
        return m.forbidden ? 21502 : 0;
    }

    private static boolean manager(Member m) {
        return m != null && (m.role == 0 || m.role == 2);
    }

    private Member manager(Group g, String account) {
        Member m = member(g, account);
        check(manager(m), "只有群主或管理员可以操作");
        return m;
    }

    private List<Member> ordered(Group g) {
        List<Member> out = new ArrayList<>();
        for (int role : new int[]{0, 2, 1}) {
            for (Member m : g.members.values()) {
                if (m.role == role) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    // ---- beans ----

    private JsonObject memberBean(String viewer, Member m) {
        Users.User u = s.users.users.get(m.account);
        return obj("forbidden", m.forbidden, "userAccount", m.account, "nickName", u == null ? "" : u.nickName,
                "mobile", u == null ? "" : u.phone, "avatar", u == null ? "" : u.avatar, "role", m.role,
                "qunNickName", m.qunNickName, "remark", s.users.remarkOf(viewer, m.account),
                "onlineStatus", u == null ? 0 : u.onlineStatus);
    }

    private JsonArray members(String viewer, Group g, int limit) {
        JsonArray out = new JsonArray();
        for (Member m : ordered(g)) {
            if (limit <= 0 || out.size() < limit) {
                out.add(memberBean(viewer, m));
            }
        }
        return out;
    }

    JsonObject bean(String viewer, Group g, int limit) {
        Member me = g.members.get(viewer);
        return obj("id", g.id, "avatar", g.avatar, "announcement", g.announcement, "groupName", g.name,
                "ifValidate", g.ifValidate, "nickName", me == null ? "" : me.qunNickName, "count", g.members.size(),
                "createTime", g.createTime, "userGroupInfoList", members(viewer, g, limit));
    }

    // ---- notices ----

    /** RC:GrpNtf with data shaped as GroupOptMessageDataBean, to the members and to also. */
    private void notice(Group g, String operation, String operator, List<String> targets, Collection<String> also, JsonObject data) {
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        for (String t : targets) {
            ids.add(t);
            Users.User u = s.users.users.get(t);
            names.add(u == null ? t : u.name());
        }
        Users.User op = s.users.users.get(operator);
        data.addProperty("operatorNickname", op == null ? operator : op.name());
        data.add("targetUserIds", ids);
        data.add("targetUserDisplayNames", names);
        data.addProperty("timestamp", System.currentTimeMillis());
        JsonObject content = obj("operatorUserId", operator, "operation", operation, "data", data.toString(),
                "message", "", "extra", "");
        Set<String> to = new LinkedHashSet<>(g.members.keySet());
        to.addAll(also);
        for (String account : to) {
            s.relay.group(account, g.id, "RC:GrpNtf", content);
        }
    }

    private JsonObject added(String viewer, Group g, List<String> accounts) {
        JsonArray list = new JsonArray();
        for (String a : accounts) {
            list.add(memberBean(viewer, g.members.get(a)));
        }
        return obj("addGroupUserList", list);
    }

    private void add(Group g, List<String> accounts, String operation, String operator) {
        List<String> fresh = new ArrayList<>();
        for (String a : accounts) {
            if (!g.members.containsKey(a)) {
                g.members.put(a, new Member(a));
                fresh.add(a);
            }
        }
        if (!fresh.isEmpty()) {
            notice(g, operation, operator, fresh, Collections.<String>emptySet(), added(operator, g, fresh));
        }
    }

    private void tellManagers(Group g, Invite inv) {
        for (Member m : g.members.values()) {
            if (manager(m)) {
                command(m.account, inv);
            }
        }
    }

    private void command(String to, Invite inv) {
        s.relay.system(to, "RC:CmdNtf", obj("name", "invite",
                "data", obj("groupId", inv.groupId, "inviteId", String.valueOf(inv.key)).toString()));
    }

    // ---- group operations ----

    private JsonObject create(Req r) {
        Set<String> accounts = new LinkedHashSet<>();
        accounts.add(r.account);
        for (String a : r.list("userAccountList")) {
            s.users.get(a);
            check(a.equals(r.account) || s.users.friends(r.account, a), "只能邀请好友加入群聊");
            accounts.add(a);
        }
        check(accounts.size() >= 2, "请至少选择一位好友");
        String name = r.str("groupName") == null ? "" : r.str("groupName").trim();
        if (name.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String a : accounts) {
                if (sb.length() < 20) {
                    sb.append(sb.length() == 0 ? "" : "、").append(s.users.get(a).name());
                }
            }
            name = sb.toString();
        }
        check(name.length() <= 30, "群名称最多30个字符");
        Group g = new Group(String.valueOf(nextGroupId++));
        g.name = name;
        groups.put(g.id, g);
        for (String a : accounts) {
            g.members.put(a, new Member(a));
        }
        g.members.get(r.account).role = 0;
        List<String> others = new ArrayList<>(accounts);
        others.remove(r.account);
        notice(g, "Create", r.account, others, Collections.<String>emptySet(), added(r.account, g, new ArrayList<>(accounts)));
        return ok(bean(r.account, g, -1), "创建成功");
    }

    /** Seed helper: a group made by owner with these members. */
    Group seed(String name, String owner, List<String> accounts) {
        Group g = new Group(String.valueOf(nextGroupId++));
        g.name = name;
        groups.put(g.id, g);
        g.members.put(owner, new Member(owner));
        g.members.get(owner).role = 0;
        for (String a : accounts) {
            s.users.get(a);
            g.members.putIfAbsent(a, new Member(a));
        }
        return g;
    }

    private JsonObject list(Req r) {
        JsonArray out = new JsonArray();
        for (Group g : groups.values()) {
            if (g.members.containsKey(r.account)) {
                out.add(bean(r.account, g, -1));
            }
        }
        return ok(out);
    }

    private JsonObject update(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        manager(g, r.account);
        if (r.has("groupName")) {
            String name = r.need("groupName", "请输入群名称");
            check(name.length() <= 30, "群名称最多30个字符");
            g.name = name;
            notice(g, "Rename", r.account, Collections.<String>emptyList(), Collections.<String>emptySet(), obj("targetGroupName", name));
        }
        if (r.has("announcement")) {
            g.announcement = r.str("announcement");
            notice(g, "Bulletin", r.account, Collections.<String>emptyList(), Collections.<String>emptySet(),
                    obj("targetGroupAnnounce", g.announcement));
        }
        if (r.has("ifValidate")) {
            g.ifValidate = r.integer("ifValidate", 0) == 1 ? 1 : 0;
        }
        if (r.has("avatar")) {
            g.avatar = r.str("avatar");
        }
        return ok(null, "修改成功");
    }

    private JsonObject transfer(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        Member me = member(g, r.account);
        check(me.role == 0, "只有群主可以转让群");
        String to = r.need("manageUserAccount", "请选择新群主");
        check(!to.equals(r.account), "您已经是群主");
        Member next = g.members.get(to);
        check(next != null, "对方不是该群成员");
        me.role = 1;
        next.role = 0;
        next.forbidden = false;
        notice(g, "Transfer", r.account, Collections.singletonList(to), Collections.<String>emptySet(), new JsonObject());
        return ok(null, "转让成功");
    }

    /** role 2 makes the listed members admins, role 1 takes it back; owner only. */
    private JsonObject role(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        check(member(g, r.account).role == 0, "只有群主可以设置管理员");
        int role = r.integer("role", 2);
        check(role == 1 || role == 2, "参数错误");
        List<String> changed = new ArrayList<>();
        for (String a : r.list("userAccountList")) {
            Member m = g.members.get(a);
            check(m != null && m.role != 0, "只能设置群成员");
            if (m.role != role) {
                changed.add(a);
            }
        }
        int admins = 0;
        for (Member m : g.members.values()) {
            admins += m.role == 2 ? 1 : 0;
        }
        check(role == 1 || admins + changed.size() <= MAX_ADMINS, "管理员最多" + MAX_ADMINS + "人");
        for (String a : changed) {
            g.members.get(a).role = role;
        }
        if (!changed.isEmpty()) {
            notice(g, role == 2 ? "SetManager" : "RemoveManager", r.account, changed, Collections.<String>emptySet(), new JsonObject());
        }
        return ok(null, "设置成功");
    }

    private JsonObject forbid(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        Member me = manager(g, r.account);
        boolean flag = r.integer("forbiddenFlag", 1) == 1;
        List<String> accounts = r.list("userAccountList");
        check(!accounts.isEmpty(), "请选择成员");
        List<String> muted = new ArrayList<>();
        Req.Fail refusal = null;
        for (String a : accounts) {
            Member m = g.members.get(a);
            try {
                check(m != null, "对方不是该群成员");
                check(m.role != 0 && !a.equals(r.account), "不能禁言群主或自己");
                check(me.role == 0 || m.role == 1, "管理员不能禁言管理员");
                muted.add(a);
            } catch (Req.Fail skipped) {
                refusal = skipped;
            }
        }
        if (muted.isEmpty()) {
            throw refusal;
        }
        for (String a : muted) {
            g.members.get(a).forbidden = flag;
        }
        return ok(null, flag ? "已禁言" : "已解除禁言");
    }

    private JsonObject updateMember(Req r) {
        Member me = member(group(r.need("groupId", "参数错误")), r.account);
        if (r.has("nickName")) {
            String nick = r.str("nickName").trim();
            check(nick.length() <= 20, "群昵称最多20个字符");
            me.qunNickName = nick;
        }
        me.ifFront = r.integer("ifFront", me.ifFront);
        me.ifTrouble = r.integer("ifTrouble", me.ifTrouble);
        return ok(null, "修改成功");
    }

    private JsonObject quit(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        check(member(g, r.account).role != 0, "群主不能退出群聊，请先转让群主或解散群");
        g.members.remove(r.account);
        notice(g, "Quit", r.account, Collections.singletonList(r.account), Collections.singletonList(r.account), new JsonObject());
        s.relay.awaitTaken(r.account, 2000);
        return ok(null, "已退出群聊");
    }

    private JsonObject dismiss(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        check(member(g, r.account).role == 0, "只有群主可以解散群");
        List<String> all = new ArrayList<>(g.members.keySet());
        notice(g, "Dismiss", r.account, Collections.<String>emptyList(), all, new JsonObject());
        groups.remove(g.id);
        invites.removeIf(i -> i.groupId.equals(g.id));
        return ok(null, "群已解散");
    }

    private JsonObject kick(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        Member me = manager(g, r.account);
        List<String> accounts = new ArrayList<>(new LinkedHashSet<>(r.list("userAccountList")));
        check(!accounts.isEmpty(), "请选择成员");
        for (String a : accounts) {
            Member m = g.members.get(a);
            check(m != null, "对方不是该群成员");
            check(m.role != 0 && !a.equals(r.account), "不能移除群主或自己");
            check(me.role == 0 || m.role == 1, "管理员不能移除管理员");
        }
        for (String a : accounts) {
            g.members.remove(a);
        }
        notice(g, "Kicked", r.account, accounts, accounts, new JsonObject());
        return ok(null, "移除成功");
    }

    // ---- invitations ----

    private Invite newInvite(Group g, String inviter, String invitee, int status) {
        for (Invite i : invites) {
            if (i.groupId.equals(g.id) && i.invitee.equals(invitee) && i.status == status) {
                return i;
            }
        }
        Invite inv = new Invite();
        inv.key = s.nextId();
        inv.groupId = g.id;
        inv.inviter = inviter;
        inv.invitee = invitee;
        inv.status = status;
        invites.add(inv);
        if (status == 10) {
            tellManagers(g, inv);
        } else {
            command(invitee, inv);
        }
        return inv;
    }

    /** After the owner or an admin let an invitee in (or no one had to): ask the invitee or add. */
    private void admit(Group g, String inviter, String invitee) {
        if (s.users.get(invitee).joinGroupSet == 0) {
            newInvite(g, inviter, invitee, 20);
        } else {
            add(g, Collections.singletonList(invitee), "Add", inviter);
        }
    }

    private JsonObject invite(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        Member me = member(g, r.account);
        List<String> accounts = r.list("userAccountList");
        check(!accounts.isEmpty(), "请选择好友");
        List<String> direct = new ArrayList<>();
        int pending = 0;
        for (String a : accounts) {
            Users.User u = s.users.get(a);
            if (g.members.containsKey(a) || s.users.blocked(a, r.account)) {
                continue;
            }
            if (g.ifValidate == 1 && !manager(me)) {
                newInvite(g, r.account, a, 10);
                pending++;
            } else if (u.joinGroupSet == 0) {
                newInvite(g, r.account, a, 20);
                pending++;
            } else {
                direct.add(a);
            }
        }
        add(g, direct, "Add", r.account);
        return ok(null, pending > 0 ? "邀请已发送，等待确认" : "邀请成功");
    }

    private JsonObject scan(Req r) {
        Group g = group(r.need("groupId", "参数错误"));
        String inviter = r.need("inviteUserAccount", "二维码已失效");
        Member by = g.members.get(inviter);
        check(by != null, "二维码已失效");
        check(!g.members.containsKey(r.account), "您已在该群中");
        if (g.ifValidate == 1 && !manager(by)) {
            newInvite(g, inviter, r.account, 10);
            return ok(null, "已发送入群申请，等待群主或管理员审核");
        }
        add(g, Collections.singletonList(r.account), "Join", r.account);
        return ok(null, "已加入群聊");
    }

    private boolean visible(Invite i, String account) {
        if (i.cleared.contains(account)) {
            return false;
        }
        if (i.status >= 20) {
            return i.invitee.equals(account);
        }
        Group g = groups.get(i.groupId);
        return g != null && manager(g.members.get(account));
    }

    private JsonObject inviteList(Req r) {
        JsonArray out = new JsonArray();
        for (int n = invites.size() - 1; n >= 0; n--) {
            Invite i = invites.get(n);
            Group g = groups.get(i.groupId);
            if (g != null && visible(i, r.account)) {
                out.add(obj("id", String.valueOf(i.key), "groupId", g.id, "groupName", g.name, "groupAvatar", g.avatar,
                        "inviter", s.users.displayName(r.account, i.inviter), "invitee", s.users.displayName(r.account, i.invitee),
                        "message", "", "readed", "0", "remark", "", "status", i.status, "createTime", i.time));
            }
        }
        return ok(out);
    }

    private JsonObject approve(Req r, boolean byManager) {
        long key = r.number("inviteId", -1);
        boolean yes = r.integer("status", 0) == 1;
        for (Invite i : invites) {
            if (i.key != key) {
                continue;
            }
            Group g = group(i.groupId);
            if (byManager) {
                check(i.status >= 10 && i.status < 20, "记录不存在");
                manager(g, r.account);
            } else {
                check(i.status >= 20 && i.invitee.equals(r.account), "记录不存在");
            }
            check(i.status % 10 == 0, "该邀请已处理");
            i.status += yes ? 1 : 2;
            if (yes && !g.members.containsKey(i.invitee)) {
                if (byManager) {
                    admit(g, i.inviter, i.invitee);
                } else {
                    add(g, Collections.singletonList(i.invitee), "Add", i.inviter);
                }
            }
            return ok(null, yes ? "已同意" : "已拒绝");
        }
        throw new Req.Fail("记录不存在");
    }

    private JsonObject clear(Req r, List<String> ids) {
        for (Invite i : invites) {
            if (visible(i, r.account) && (ids == null || ids.contains(String.valueOf(i.key)))) {
                i.cleared.add(r.account);
            }
        }
        return ok(null, "已清除");
    }
}
