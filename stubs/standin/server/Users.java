/*
 * Keeps all account state in memory, in insertion-ordered maps, sets and lists held by one Users
 * instance, and answers the routes its constructor registers on the StandinServer. Each handler
 * reads its parameters from the Req, finds the caller through r.account, and returns a JsonObject
 * built with ok; get throws Req.Fail for an account it does not know. makeFriends and unfriend
 * always change both users' friend sets together. makeFriends also marks the pair's pending
 * requests as accepted and sends an RC:InfoNtf to each side through s.relay. Requests, labels,
 * collections and stickers all take their ids from s.nextId(). Collections and stickers are stored
 * as JSON with an owner field, which strip removes before they are returned.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.server.Req.check;
import static standin.server.Req.obj;
import static standin.server.Req.ok;

/**
 * Accounts and what hangs on them (part of the server stand-in): profile, online status,
 * friends and friend requests, remarks, blacklist, stranger-chat flag, phone-number check, labels,
 * collections, stickers and the version info of the update check.
 */
final class Users {
    static final class User {
        final String account;
        String phone;
        String pwd;
        String payPwd;
        String nickName = "";
        String avatar = "";
        String sign = "";
        int sex;
        int addFriendSet;
        int joinGroupSet;
        int strangerChat;
        int onlineStatus;
        final long registerTime = System.currentTimeMillis();
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> blacks = new LinkedHashSet<>();
        final Map<String, String> remarks = new LinkedHashMap<>();

        User(String account, String phone) {
            this.account = account;
            this.phone = phone;
        }

        String name() {
            return nickName == null || nickName.isEmpty() ? account : nickName;
        }
    }

    private static final class Apply {
        final long id;
        final String inviter;
        final String invitee;
        String message;
        int status = 1; // 1 pending, 2 accepted, 3 ignored
        long time = System.currentTimeMillis();

        Apply(long id, String inviter, String invitee) {
            this.id = id;
            this.inviter = inviter;
            this.invitee = invitee;
        }
    }

    private static final class Label {
        final long id;
        final String owner;
        String name;
        final Set<String> accounts = new LinkedHashSet<>();

        Label(long id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private final StandinServer s;
    final Map<String, User> users = new LinkedHashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    private final Map<Long, Label> labels = new LinkedHashMap<>();
    private final List<JsonObject> collects = new ArrayList<>();
    private final List<JsonObject> emojis = new ArrayList<>();
    String version = "1.3.9";
    String versionNote = "";
    boolean versionForce;

    Users(StandinServer s) {
        this.s = s;
        s.route("/user/getInfo", r -> ok(bean(r.account, me(r), true)));
        s.route("/user/refreshRongyunToken", r -> ok(bean(r.account, me(r), true)));
        s.route("/user/onlineStatus/update", this::onlineStatus);
        s.route("/user/updateUserInfor", this::updateInfo);
        s.route("/micochat/friend/list", r -> ok(friends(r.account)));
        s.route("/micochat/friend/delete", this::deleteFriend);
        s.route("/micochat/friend/updateFriendRemark", this::remark);
        s.route("/micochat/friend/searchUserInfo", r -> ok(bean(r.account, get(r.need("gdAccount", "请输入账号")), false)));
        s.route("/micochat/friend/checkMobilePhone", this::checkPhones);
        s.route("/micochat/friend/queryUserByName", this::search);
        s.route("/micochat/friend/queryStrangerChatInfo", r -> ok(get(r.need("gdAccount", "请输入账号")).strangerChat));
        s.route("/micochat/friend/apply", this::apply);
        s.route("/micochat/friend/add", this::accept);
        s.route("/micochat/friend/applyRefuse", this::refuse);
        s.route("/micochat/friend/getApplyRecord", this::applyList);
        s.route("/micochat/black/getBlackList", this::blackList);
        s.route("/micochat/black/addBlack", this::blackAdd);
        s.route("/micochat/black/deleteBlack", r -> {
            me(r).blacks.remove(r.need("blackAccount", "请选择用户"));
            return ok(null, "已移出黑名单");
        });
        s.route("/micochat/paramConfig/getAndroid", r -> ok(obj("version", version, "updateContent", versionNote,
                "ifForce", versionForce ? "1" : "0", "updateAddress", StandinServer.OSS_DOMAIN + s.apkKey(version))));
        s.route("/appservice/mycollect/list", this::collectList);
        s.route("/appservice/mycollect/add", this::collectAdd);
        s.route("/appservice/mycollect/edit", this::collectEdit);
        s.route("/appservice/mycollect/delCollect", r -> {
            List<String> ids = r.list("collectIdList");
            collects.removeIf(c -> owner(c, r.account) && ids.contains(c.get("id").getAsString()));
            return ok(null, "删除成功");
        });
        s.route("/emoji/query/page", this::emojiPage);
        s.route("/emoji/save", this::emojiSave);
        s.route("/emoji/delete", r -> {
            String id = r.need("id", "参数错误");
            check(emojis.removeIf(e -> owner(e, r.account) && e.get("id").getAsString().equals(id)), "表情不存在");
            return ok(null, "删除成功");
        });
        s.route("/micochat/label/queryMylabel", r -> ok(labelsOf(r.account, null, r.integer("showUser", 1) == 1)));
        s.route("/micochat/label/saveOrUpdateLabelUsers", this::labelSave);
        s.route("/micochat/label/queryPersonAssignedlabel", r -> ok(labelsOf(r.account, r.need("friendAccount", "参数错误"), true)));
        s.route("/micochat/label/saveOrUpdatePersonLabel", this::personLabels);
    }

    // ---- accounts ----

    static String hash(String account, String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((account + ":" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User create(String account, String phone, String password) {
        User u = new User(account, phone);
        u.pwd = hash(account, password);
        users.put(account, u);
        return u;
    }

    User get(String account) {
        User u = account == null ? null : users.get(account);
        if (u == null) {
            throw new Req.Fail("用户不存在");
        }
        return u;
    }

    User me(Req r) {
        return get(r.account);
    }

    List<User> byPhone(String phone) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (u.phone != null && u.phone.equals(phone)) {
                out.add(u);
            }
        }
        return out;
    }

    boolean friends(String a, String b) {
        User u = users.get(a);
        return u != null && u.friends.contains(b);
    }

    boolean blocked(String by, String whom) {
        User u = users.get(by);
        return u != null && u.blacks.contains(whom);
    }

    /** The name viewer sees for account: viewer's remark, else the nickname, else the account. */
    String displayName(String viewer, String account) {
        User v = users.get(viewer);
        String remark = v == null ? null : v.remarks.get(account);
        if (remark != null && !remark.isEmpty()) {
            return remark;
        }
        User u = users.get(account);
        return u == null ? account : u.name();
    }

    String remarkOf(String viewer, String account) {
        User v = users.get(viewer);
        String remark = v == null ? null : v.remarks.get(account);
        return remark == null ? "" : remark;
    }

    String avatar(String account) {
        User u = users.get(account);
        return u == null ? "" : u.avatar;
    }

    /** UserBean as viewer sees u; the IM token only in the owner's own info. */
    JsonObject bean(String viewer, User u, boolean own) {
        User v = users.get(viewer);
        JsonObject o = obj("gdAccount", u.account, "nickName", u.nickName, "sex", u.sex, "mobilePhone", u.phone,
                "remark", remarkOf(viewer, u.account), "isBlackList", v != null && v.blacks.contains(u.account) ? 1 : 0,
                "sign", u.sign, "avatar", u.avatar, "addFriendSet", u.addFriendSet,
                "status", v != null && v.friends.contains(u.account) ? 1 : 0, "onlineStatus", u.onlineStatus,
                "joinGroupSet", u.joinGroupSet, "strangerChat", u.strangerChat);
        if (own && u.account.equals(viewer)) {
            o.addProperty("hasPayPwd", u.payPwd != null ? 1 : 0);
            o.addProperty("token", s.imToken(u.account));
        }
        return o;
    }

    private JsonObject onlineStatus(Req r) {
        me(r).onlineStatus = r.integer("onlineStatus", 0);
        return ok(null, "状态已更新");
    }

    private JsonObject updateInfo(Req r) {
        User u = me(r);
        String account = r.str("gdAccount");
        check(account == null || account.equals(u.account), "只能修改自己的信息");
        if (r.has("nickName")) {
            String nick = r.str("nickName").trim();
            check(!nick.isEmpty() && nick.length() <= 20, "昵称长度为1-20个字符");
            u.nickName = nick;
        }
        if (r.has("sign")) {
            check(r.str("sign").length() <= 100, "签名最多100个字符");
            u.sign = r.str("sign");
        }
        if (r.has("sex")) {
            u.sex = r.integer("sex", 0);
        }
        if (r.has("avatar")) {
            u.avatar = r.str("avatar");
        }
        if (r.has("joinGroupSet")) {
            u.joinGroupSet = r.integer("joinGroupSet", 0) == 1 ? 1 : 0;
        }
        if (r.has("addFriendSet")) {
            u.addFriendSet = r.integer("addFriendSet", 0) == 1 ? 1 : 0;
        }
        if (r.has("strangerChat")) {
            u.strangerChat = r.integer("strangerChat", 0) == 0 ? 0 : 1;
        }
        return ok(bean(u.account, u, true), "修改成功");
    }

    // ---- friends ----

    private JsonArray friends(String account) {
        JsonArray out = new JsonArray();
        for (String f : get(account).friends) {
            out.add(bean(account, get(f), false));
        }
        return out;
    }

    void makeFriends(String a, String b) {
        get(a).friends.add(b);
        get(b).friends.add(a);
        for (Apply ap : applies) {
            if (ap.status == 1 && (ap.inviter.equals(a) && ap.invitee.equals(b) || ap.inviter.equals(b) && ap.invitee.equals(a))) {
                ap.status = 2;
            }
        }
        JsonObject info = obj("message", "", "extra", "addFriend");
        s.relay.fromUser(a, b, "RC:InfoNtf", info);
        s.relay.fromUser(b, a, "RC:InfoNtf", info);
    }

    void unfriend(String a, String b) {
        get(a).friends.remove(b);
        get(b).friends.remove(a);
    }

    private JsonObject deleteFriend(Req r) {
        String friend = r.need("friendAccount", "请选择好友");
        String user = r.str("userAccount");
        check(user == null || user.equals(r.account), "参数错误");
        check(friends(r.account, friend), "对方不是您的好友");
        unfriend(r.account, friend);
        s.relay.fromUser(r.account, friend, "ZDY:dfd", obj("isBurnAfterRead", false, "burnDuration", 0));
        return ok(friends(r.account), "删除成功");
    }

    private JsonObject remark(Req r) {
        String friend = r.need("friendAccount", "请选择好友");
        get(friend);
        String remark = r.str("remark") == null ? "" : r.str("remark").trim();
        check(remark.length() <= 20, "备注最多20个字符");
        if (remark.isEmpty()) {
            me(r).remarks.remove(friend);
        } else {
            me(r).remarks.put(friend, remark);
        }
        return ok(remark, "修改成功");
    }

    private JsonObject checkPhones(Req r) {
        JsonArray out = new JsonArray();
        for (String phone : r.list("mobilePhoneList")) {
            for (User u : byPhone(phone)) {
                out.add(obj("avatar", u.avatar, "gdAccount", u.account, "nickName", u.name(), "ifPlatformUser", 1,
                        "ifFriend", friends(r.account, u.account) ? 1 : 0, "ifOpenNotValidate", u.addFriendSet));
            }
        }
        return ok(out);
    }

    private JsonObject search(Req r) {
        String name = r.need("name", "请输入搜索内容");
        String lower = name.toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (User u : users.values()) {
            if (out.size() < 50 && (u.account.equals(name) || name.equals(u.phone)
                    || u.nickName != null && u.nickName.toLowerCase(Locale.ROOT).contains(lower))) {
                out.add(bean(r.account, u, false));
            }
        }
        return ok(out);
    }

    private JsonObject apply(Req r) {
        String inviter = r.str("inviter");
        check(inviter == null || inviter.equals(r.account), "参数错误");
        User target = get(r.need("invitee", "请选择用户"));
        check(!target.account.equals(r.account), "不能添加自己为好友");
        check(!friends(r.account, target.account), "对方已经是您的好友");
        check(!blocked(r.account, target.account), "请先将对方移出黑名单");
        check(!blocked(target.account, r.account), "对方拒绝添加您为好友");
        if (target.addFriendSet == 1) {
            makeFriends(r.account, target.account);
            return ok(null, "添加成功");
        }
        Apply ap = null;
        for (Apply a : applies) {
            if (a.status == 1 && a.inviter.equals(r.account) && a.invitee.equals(target.account)) {
                ap = a;
            }
        }
        if (ap == null) {
            ap = new Apply(s.nextId(), r.account, target.account);
            applies.add(ap);
        }
        ap.message = r.str("message") == null ? "" : r.str("message");
        ap.time = System.currentTimeMillis();
        s.relay.system(target.account, "RC:ContactNtf", obj("operation", "Request", "sourceUserId", r.account,
                "targetUserId", target.account, "message", ap.message, "extra", ""));
        return ok(null, "好友申请已发送");
    }

    private JsonObject accept(Req r) {
        long id = r.number("id", -1);
        for (Apply a : applies) {
            if (a.id == id && a.invitee.equals(r.account)) {
                check(a.status == 1, "该申请已处理");
                get(a.inviter);
                check(!blocked(a.inviter, a.invitee), "对方拒绝添加您为好友");
                check(!blocked(a.invitee, a.inviter), "请先将对方移出黑名单");
                makeFriends(a.inviter, a.invitee);
                return ok(null, "已添加");
            }
        }
        throw new Req.Fail("申请不存在");
    }

    private JsonObject refuse(Req r) {
        if (r.has("friendAccount")) {
            String from = r.str("friendAccount");
            for (Apply a : applies) {
                if (a.status == 1 && a.invitee.equals(r.account) && a.inviter.equals(from)) {
                    a.status = 3;
                }
            }
            return ok(null, "已忽略");
        }
        boolean all = r.integer("ifDelAll", 0) == 1;
        List<String> ids = r.list("recordIdList");
        applies.removeIf(a -> a.invitee.equals(r.account) && (all || ids.contains(String.valueOf(a.id))));
        return ok(null, "删除成功");
    }

    /** readed "0" asks for the requests not answered yet (the badge counts them). */
    private JsonObject applyList(Req r) {
        JsonArray out = new JsonArray();
        for (int i = applies.size() - 1; i >= 0; i--) {
            Apply a = applies.get(i);
            if (a.invitee.equals(r.account) && (!"0".equals(r.str("readed")) || a.status == 1)) {
                User from = users.get(a.inviter);
                out.add(obj("id", String.valueOf(a.id), "inviter", a.inviter, "invitee", a.invitee, "gdAccount", a.inviter,
                        "nickName", from == null ? a.inviter : from.name(), "avatar", from == null ? "" : from.avatar,
                        "remark", remarkOf(r.account, a.inviter), "message", a.message, "status", a.status,
                        "readed", a.status == 1 ? "0" : "1", "createTime", a.time));
            }
        }
        return ok(out);
    }

    // ---- blacklist ----

    private JsonObject blackList(Req r) {
        JsonArray out = new JsonArray();
        for (String b : me(r).blacks) {
            out.add(bean(r.account, get(b), false));
        }
        return ok(out);
    }

    private JsonObject blackAdd(Req r) {
        String black = r.need("blackAccount", "请选择用户");
        check(!black.equals(r.account), "不能拉黑自己");
        get(black);
        me(r).blacks.add(black);
        if (friends(r.account, black)) {
            unfriend(r.account, black);
        }
        s.relay.fromUser(r.account, black, "ZDY:ab", obj("isBurnAfterRead", false, "burnDuration", 0));
        return ok(null, "已加入黑名单");
    }

    // ---- collections and stickers ----

    private static boolean owner(JsonObject o, String account) {
        return o.get("owner").getAsString().equals(account);
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("owner");
        return c;
    }

    private JsonObject collectList(Req r) {
        JsonArray out = new JsonArray();
        for (int i = collects.size() - 1; i >= 0; i--) {
            if (owner(collects.get(i), r.account)) {
                out.add(strip(collects.get(i)));
            }
        }
        return ok(out);
    }

    private JsonObject collectAdd(Req r) {
        // a picture or video is collected by its address (avatar) and needs no text
        String content = r.str("avatar") != null && r.str("content") == null ? "" : r.need("content", "收藏内容不能为空");
        long created = r.number("createtime", r.number("createTime", System.currentTimeMillis()));
        collects.add(obj("owner", r.account, "id", String.valueOf(s.nextId()), "typeName", r.str("typeName"),
                "title", r.str("title"), "content", content, "createTime", created, "sourceFrom", r.str("sourceFrom"),
                "mediaType", r.integer("mediaType", 0), "avatar", r.str("avatar"),
                "mobilePhone", r.str("mobilePhone"), "videoAvatar", r.str("videoAvatar")));
        return ok(null, "收藏成功");
    }

    private JsonObject collectEdit(Req r) {
        String id = r.need("id", "参数错误");
        String content = r.need("content", "内容不能为空");
        for (JsonObject c : collects) {
            if (owner(c, r.account) && c.get("id").getAsString().equals(id)) {
                c.addProperty("content", content);
                return ok(null, "修改成功");
            }
        }
        throw new Req.Fail("收藏不存在");
    }

    private JsonObject emojiPage(Req r) {
        int page = Math.max(1, r.integer("pageNo", 1));
        int size = Math.max(1, r.integer("pageSize", 20));
        List<JsonObject> mine = new ArrayList<>();
        for (int i = emojis.size() - 1; i >= 0; i--) {
            if (owner(emojis.get(i), r.account)) {
                mine.add(strip(emojis.get(i)));
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) {
            out.add(mine.get(i));
        }
        return ok(obj("list", out, "total", mine.size()));
    }

    private JsonObject emojiSave(Req r) {
        String url = r.need("url", "表情地址不能为空");
        for (JsonObject e : emojis) {
            check(!(owner(e, r.account) && e.get("url").getAsString().equals(url)), "表情已存在");
        }
        JsonObject e = obj("owner", r.account, "id", String.valueOf(s.nextId()), "url", url);
        emojis.add(e);
        return ok(strip(e), "添加成功");
    }

    // ---- labels ----

    JsonArray labelsOf(String owner, String member, boolean withUsers) {
        JsonArray out = new JsonArray();
        for (Label l : labels.values()) {
            if (l.owner.equals(owner) && (member == null || l.accounts.contains(member))) {
                JsonArray users = new JsonArray();
                if (withUsers) {
                    for (String a : l.accounts) {
                        users.add(obj("account", a, "nickname", displayName(owner, a), "avatar", avatar(a)));
                    }
                }
                out.add(obj("id", String.valueOf(l.id), "labelName", l.name, "accountList", users));
            }
        }
        return out;
    }

    /** Accounts in the owner's labels with these ids. */
    Set<String> labelMembers(String owner, Iterable<String> ids) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : ids) {
            try {
                Label l = labels.get(Long.parseLong(id));
                if (l != null && l.owner.equals(owner)) {
                    out.addAll(l.accounts);
                }
            } catch (NumberFormatException ignored) {
                // not a label id
            }
        }
        return out;
    }

    private Label label(String owner, String id, String name) {
        if (id != null && !id.isEmpty()) {
            try {
                Label l = labels.get(Long.parseLong(id));
                check(l != null && l.owner.equals(owner), "标签不存在");
                return l;
            } catch (NumberFormatException e) {
                throw new Req.Fail("标签不存在");
            }
        }
        for (Label l : labels.values()) {
            if (l.owner.equals(owner) && l.name.equals(name)) {
                return l;
            }
        }
        Label l = new Label(s.nextId(), owner);
        l.name = name;
        labels.put(l.id, l);
        return l;
    }

    private JsonObject labelSave(Req r) {
        String name = r.need("labelName", "请输入标签名称");
        for (Label l : labels.values()) {
            check(!(l.owner.equals(r.account) && l.name.equals(name) && !String.valueOf(l.id).equals(r.str("id"))), "标签名称已存在");
        }
        Label l = label(r.account, r.str("id"), name);
        l.name = name;
        l.accounts.clear();
        for (JsonElement e : r.array("accountList")) {
            String a = e.isJsonObject() ? e.getAsJsonObject().get("account").getAsString() : e.getAsString();
            get(a);
            l.accounts.add(a);
        }
        return ok(labelsOf(r.account, null, true), "保存成功");
    }

    private JsonObject personLabels(Req r) {
        String friend = r.need("friendAccount", "参数错误");
        get(friend);
        Set<Label> chosen = new LinkedHashSet<>();
        for (JsonElement e : r.array("labels")) {
            JsonObject o = e.getAsJsonObject();
            String name = o.has("labelName") && !o.get("labelName").isJsonNull() ? o.get("labelName").getAsString().trim() : "";
            String id = o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsString() : null;
            check(!name.isEmpty() || id != null && !id.isEmpty(), "请输入标签名称");
            chosen.add(label(r.account, id, name));
        }
        for (Label l : labels.values()) {
            if (l.owner.equals(r.account)) {
                if (chosen.contains(l)) {
                    l.accounts.add(friend);
                } else {
                    l.accounts.remove(friend);
                }
            }
        }
        return ok(null, "保存成功");
    }
}
