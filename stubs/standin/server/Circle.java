/*
 * Keeps the moments feed in memory, with each handler registered on the shared server in the
 * constructor; posts stay in insertion order, and page and entryPictures walk them backwards to
 * list the newest first. Every read passes through visible(). The author always sees a post; the
 * author's hideMyPosts or seeType 1 hides it; a non-friend sees it only in an album when
 * strangerSee and seeType are both 0; seeType 2 or 3 tests the viewer against the chosen users,
 * label members and group members; seeTime 1, 2 and 3 keep only the last 3, 30 and 180 days.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Req.check;
import static standin.server.Req.obj;
import static standin.server.Req.ok;

/**
 * The moments feed (part of the server stand-in): posts with who-can-see rules (seeType 0 all,
 * 1 only me, 2 only the chosen users/labels/groups, 3 all but them), per-friend limits
 * (hideMyPosts, hideTheirPosts, prohibitComment), general settings (seeTime window, strangerSee,
 * refreshPyq), comments, likes, covers and entry pictures. Likes, comments, mentions (and new
 * posts, for friends who turned refreshPyq on) reach the people concerned as circle tips.
 */
final class Circle {
    /** objectName of the app's CircleTipMessage; content {"extra": CircleTip JSON}. */
    static final String TIP = "ZDY:PyqTip";
    private static final String[] LIMITS = {"hideMyPosts", "hideTheirPosts", "prohibitComment"};
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static final class Post {
        long id;
        String author;
        String content;
        int contentType;
        String location;
        String latitude;
        String longitude;
        JsonArray media = new JsonArray();
        int seeType;
        final Set<String> users = new LinkedHashSet<>();
        final Set<String> labels = new LinkedHashSet<>();
        final Set<String> groups = new LinkedHashSet<>();
        long time;
        final List<Reaction> comments = new ArrayList<>();
        final List<Reaction> praises = new ArrayList<>();
    }

    private static final class Reaction {
        long id;
        String account;
        String replyTo;
        String content;
        long time;
    }

    private final StandinServer s;
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final Map<String, int[]> settings = new HashMap<>();
    private final Map<String, Map<String, int[]>> limits = new HashMap<>();
    private final Map<String, JsonArray> covers = new HashMap<>();

    Circle(StandinServer s) {
        this.s = s;
        s.route("/micochat/friendCircle/getFriendCircle", r -> ok(page(r, null)));
        s.route("/micochat/friendCircle/getMyCircleDetail", r -> ok(page(r, r.account)));
        s.route("/micochat/friendCircle/getFriendCircleDetail", r -> ok(page(r, s.users.get(r.need("userAccount", "参数错误")).account)));
        s.route("/micochat/friendCircle/save", this::save);
        s.route("/micochat/friendCircle/detail", r -> ok(item(r.account, post(r, "id"))));
        s.route("/micochat/friendCircle/delete", r -> {
            Post p = post(r, "id");
            check(p.author.equals(r.account), "只能删除自己的朋友圈");
            posts.remove(p.id);
            return ok(null, "删除成功");
        });
        s.route("/micochat/friendCircle/getCover", r -> ok(covers.getOrDefault(s.users.get(r.need("userAccount", "参数错误")).account, new JsonArray())));
        s.route("/micochat/friendCircle/setCover", this::setCovers);
        s.route("/micochat/friendCircle/getEntryPic", this::entryPictures);
        s.route("/micochat/friendCircle/queryFriendLimit", this::queryLimits);
        s.route("/micochat/friendCircle/updateFriendLimit", this::updateLimits);
        s.route("/micochat/friendCircle/queryGeneralLimit", r -> {
            String account = r.str("userAccount");
            check(account == null || account.equals(r.account), "只能查看自己的设置");
            int[] st = setting(r.account);
            return ok(obj("refreshPyq", st[0], "strangerSee", st[1], "seeTime", st[2]));
        });
        s.route("/micochat/friendCircle/updateGeneralLimit", this::updateSettings);
        s.route("/micochat/comment/save", this::comment);
        s.route("/micochat/comment/getCommentByPyqId", r -> ok(comments(r.account, post(r, "friendCircleId"))));
        s.route("/micochat/comment/delete", this::uncomment);
        s.route("/micochat/dianzan", r -> praise(r, true));
        s.route("/micochat/querydianzan", r -> ok(praises(r.account, post(r, "friendCircleId"))));
        s.route("/micochat/canceldianzan", r -> praise(r, false));
    }

    // ---- rules ----

    /** refreshPyq, strangerSee, seeTime; a new array (not kept) for someone who set nothing. */
    private int[] setting(String account) {
        int[] st = settings.get(account);
        return st == null ? new int[3] : st;
    }

    /** owner's hideMyPosts, hideTheirPosts, prohibitComment toward other; zeros when unset. */
    private int[] limit(String owner, String other) {
        int[] l = limits.getOrDefault(owner, Collections.<String, int[]>emptyMap()).get(other);
        return l == null ? new int[3] : l;
    }

    private boolean visible(String viewer, Post p, boolean album) {
        if (p.author.equals(viewer)) {
            return true;
        }
        if (limit(p.author, viewer)[0] == 1 || p.seeType == 1) {
            return false;
        }
        if (!s.users.friends(p.author, viewer)) {
            if (!album || setting(p.author)[1] != 0 || p.seeType != 0) {
                return false;
            }
        }
        if (p.seeType == 2 || p.seeType == 3) {
            Set<String> audience = new LinkedHashSet<>(p.users);
            audience.addAll(s.users.labelMembers(p.author, p.labels));
            for (String g : p.groups) {
                audience.addAll(s.groups.memberAccounts(g));
            }
            if (audience.contains(viewer) != (p.seeType == 2)) {
                return false;
            }
        }
        int window = setting(p.author)[2];
        long days = window == 1 ? 3 : window == 2 ? 30 : window == 3 ? 180 : 0;
        return days == 0 || System.currentTimeMillis() - p.time <= days * DAY;
    }

    private Post post(Req r, String key) {
        Post p = null;
        try {
            p = posts.get(Long.parseLong(r.need(key, "参数错误")));
        } catch (NumberFormatException ignored) {
            // no such post
        }
        check(p != null && visible(r.account, p, true), "该朋友圈已删除或无权查看");
        return p;
    }

    /** What the viewer sees of a reaction: the author sees all, others their friends' and their own. */
    private boolean shown(String viewer, Post p, Reaction x) {
        return viewer.equals(p.author) || x.account.equals(viewer) || x.account.equals(p.author)
                || s.users.friends(viewer, x.account);
    }

    // ---- beans ----

    private JsonArray comments(String viewer, Post p) {
        JsonArray out = new JsonArray();
        for (Reaction c : p.comments) {
            if (shown(viewer, p, c)) {
                Users.User u = s.users.get(c.account);
                Users.User to = c.replyTo == null ? null : s.users.users.get(c.replyTo);
                out.add(obj("id", String.valueOf(c.id), "friendCircleId", String.valueOf(p.id), "content", c.content,
                        "createTime", String.valueOf(c.time), "commentAccount", c.account, "avatar", u.avatar,
                        "nickname", u.name(), "commentRemark", s.users.remarkOf(viewer, c.account),
                        "posterAccount", c.replyTo, "posterAvatar", to == null ? null : to.avatar,
                        "posterNickname", to == null ? null : to.name(),
                        "posterRemark", to == null ? null : s.users.remarkOf(viewer, c.replyTo)));
            }
        }
        return out;
    }

    private JsonArray praises(String viewer, Post p) {
        JsonArray out = new JsonArray();
        for (Reaction x : p.praises) {
            if (shown(viewer, p, x)) {
                Users.User u = s.users.get(x.account);
                out.add(obj("id", String.valueOf(x.id), "friendCircleId", String.valueOf(p.id), "commentAccount", x.account,
                        "avatar", u.avatar, "nickname", u.name(), "commentRemark", s.users.remarkOf(viewer, x.account)));
            }
        }
        return out;
    }

    private JsonObject item(String viewer, Post p) {
        return obj("id", String.valueOf(p.id), "userAccount", p.author, "userName", s.users.displayName(viewer, p.author),
                "avatar", s.users.avatar(p.author), "content", p.content, "contentType", p.contentType,
                "location", p.location, "longitude", p.longitude, "latitude", p.latitude, "mediaInfoList", p.media,
                "commentList", comments(viewer, p), "dianZanList", praises(viewer, p), "createTime", p.time);
    }

    /** The feed (author null: me and my friends) or one person's album, newest first, below lastId. */
    private JsonArray page(Req r, String author) {
        long lastId = r.number("lastId", Long.MAX_VALUE);
        int size = Math.max(1, Math.min(50, r.integer("size", 10)));
        List<Post> all = new ArrayList<>(posts.values());
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && out.size() < size; i--) {
            Post p = all.get(i);
            boolean take = author == null
                    ? (p.author.equals(r.account) || s.users.friends(r.account, p.author) && limit(r.account, p.author)[1] == 0)
                    && visible(r.account, p, false)
                    : p.author.equals(author) && visible(r.account, p, true);
            if (p.id < lastId && take) {
                out.add(item(r.account, p));
            }
        }
        return out;
    }

    // ---- posts ----

    private JsonObject save(Req r) {
        Post p = new Post();
        p.id = s.nextId();
        p.author = r.account;
        p.content = r.str("content") == null ? "" : r.str("content");
        p.contentType = r.integer("contentType", 3);
        p.location = r.str("location");
        p.latitude = r.str("latitude") == null ? "" : r.str("latitude");
        p.longitude = r.str("longitude") == null ? "" : r.str("longitude");
        p.seeType = r.integer("seeType", 0);
        check(p.seeType >= 0 && p.seeType <= 3, "参数错误");
        for (JsonElement e : r.array("mediaInfoList")) {
            JsonObject m = e.getAsJsonObject();
            check(m.has("url") && !m.get("url").isJsonNull(), "图片或视频地址不能为空");
            JsonObject media = new JsonObject();
            for (String k : new String[]{"url", "coverUrl", "mediaWidth", "mediaLength", "mediaTime"}) {
                media.add(k, m.has(k) ? m.get(k) : null);
            }
            p.media.add(media);
        }
        check(p.media.size() <= 9, "最多9张图片");
        check(!p.content.trim().isEmpty() || p.media.size() > 0, "请输入内容");
        check(p.content.length() <= 2000, "内容最多2000字");
        p.users.addAll(r.list("userIds"));
        p.labels.addAll(r.list("labelIds"));
        p.groups.addAll(r.list("groupIds"));
        check(p.seeType < 2 || !(p.users.isEmpty() && p.labels.isEmpty() && p.groups.isEmpty()), "请至少选择一个群组或联系人");
        p.time = System.currentTimeMillis();
        posts.put(p.id, p);
        Set<String> mentioned = new LinkedHashSet<>(r.list("attentionIds"));
        for (String a : mentioned) {
            if (s.users.users.containsKey(a) && visible(a, p, false)) {
                tip(a, r.account, p, "ZDY:PyqAttention", "");
            }
        }
        for (String f : s.users.get(r.account).friends) {
            if (!mentioned.contains(f) && setting(f)[0] == 1 && visible(f, p, false)) {
                tip(f, r.account, p, "ZDY:PyqNew", "");
            }
        }
        return ok(item(r.account, p), "发表成功");
    }

    private void tip(String to, String actor, Post p, String type, String text) {
        if (to.equals(actor)) {
            return;
        }
        Users.User u = s.users.get(actor);
        String cover = null;
        if (p.media.size() > 0) {
            JsonObject m = p.media.get(0).getAsJsonObject();
            JsonElement c = m.get("coverUrl") != null && !m.get("coverUrl").isJsonNull() ? m.get("coverUrl") : m.get("url");
            cover = c == null || c.isJsonNull() ? null : c.getAsString();
        }
        JsonObject tip = obj("circleId", String.valueOf(p.id), "optType", type, "circleTextContent", p.content,
                "circleMediaCoverUrl", cover, "userId", actor, "userName", u.name(),
                "userMarkName", s.users.remarkOf(to, actor), "userAccount", to, "userAvatar", u.avatar,
                "optContent", text, "optByUser", 0, "time", System.currentTimeMillis());
        s.relay.system(to, TIP, obj("extra", tip.toString()));
    }

    private JsonObject comment(Req r) {
        Post p = post(r, "friendCircleId");
        check(p.author.equals(r.account) || s.users.friends(p.author, r.account), "只有好友可以评论");
        check(limit(p.author, r.account)[2] == 0 && limit(r.account, p.author)[2] == 0, "对方已设置禁止评论");
        String content = r.need("content", "请输入评论内容");
        check(content.length() <= 500, "评论最多500字");
        Reaction c = new Reaction();
        c.id = s.nextId();
        c.account = r.account;
        c.replyTo = r.str("posterAccount");
        check(c.replyTo == null || s.users.users.containsKey(c.replyTo), "用户不存在");
        c.content = content;
        c.time = System.currentTimeMillis();
        p.comments.add(c);
        tip(p.author, r.account, p, "ZDY:PyqComment", content);
        if (c.replyTo != null && !c.replyTo.equals(p.author)) {
            tip(c.replyTo, r.account, p, "ZDY:PyqComment", content);
        }
        return ok(comments(r.account, p), "评论成功");
    }

    private JsonObject uncomment(Req r) {
        String id = r.need("id", "参数错误");
        for (Post p : posts.values()) {
            for (Reaction c : p.comments) {
                if (String.valueOf(c.id).equals(id)) {
                    check(c.account.equals(r.account) || p.author.equals(r.account), "只能删除自己的评论");
                    p.comments.remove(c);
                    return ok(comments(r.account, p), "删除成功");
                }
            }
        }
        throw new Req.Fail("评论不存在");
    }

    private JsonObject praise(Req r, boolean add) {
        Post p = post(r, "friendCircleId");
        Reaction mine = null;
        for (Reaction x : p.praises) {
            mine = x.account.equals(r.account) ? x : mine;
        }
        if (add && mine == null) {
            check(p.author.equals(r.account) || s.users.friends(p.author, r.account), "只有好友可以点赞");
            Reaction x = new Reaction();
            x.id = s.nextId();
            x.account = r.account;
            x.time = System.currentTimeMillis();
            p.praises.add(x);
            tip(p.author, r.account, p, "ZDY:PyqDianzan", "");
        } else if (!add && mine != null) {
            p.praises.remove(mine);
        }
        return ok(praises(r.account, p), add ? "点赞成功" : "已取消点赞");
    }

    // ---- covers, entry pictures, limits, settings ----

    private JsonObject setCovers(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.array("covers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("url") && !c.get("url").isJsonNull() && !c.get("url").getAsString().isEmpty()) {
                list.add(obj("url", c.get("url").getAsString(), "orderNum", c.has("orderNum") ? c.get("orderNum").getAsInt() : 0));
            }
        }
        check(list.size() <= 9, "封面最多9张");
        list.sort((a, b) -> Integer.compare(a.get("orderNum").getAsInt(), b.get("orderNum").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            out.add(c);
        }
        covers.put(r.account, out);
        return ok(out, "设置成功");
    }

    private JsonObject entryPictures(Req r) {
        String author = s.users.get(r.need("userAccount", "参数错误")).account;
        JsonArray out = new JsonArray();
        List<Post> all = new ArrayList<>(posts.values());
        for (int i = all.size() - 1; i >= 0 && out.size() < 4; i--) {
            Post p = all.get(i);
            if (p.author.equals(author) && visible(r.account, p, true) && p.media.size() > 0) {
                JsonObject m = p.media.get(0).getAsJsonObject();
                JsonElement c = p.contentType == 2 && m.get("coverUrl") != null && !m.get("coverUrl").isJsonNull() ? m.get("coverUrl") : m.get("url");
                out.add(c.getAsString());
            }
        }
        return ok(out);
    }

    private JsonObject limitBean(String owner, String other) {
        Users.User u = s.users.get(other);
        int[] l = limit(owner, other);
        return obj("gdAccount", other, "nickName", u.name(), "avatar", u.avatar, "remark", s.users.remarkOf(owner, other),
                "hideMyPosts", l[0], "hideTheirPosts", l[1], "prohibitComment", l[2]);
    }

    private JsonObject queryLimits(Req r) {
        JsonArray out = new JsonArray();
        if (r.has("userAccount")) {
            out.add(limitBean(r.account, s.users.get(r.str("userAccount")).account));
            return ok(out);
        }
        for (int k = 0; k < LIMITS.length; k++) {
            if (r.has(LIMITS[k])) {
                int want = r.integer(LIMITS[k], 1);
                Set<String> people = new LinkedHashSet<>(s.users.get(r.account).friends);
                people.addAll(limits.getOrDefault(r.account, new HashMap<>()).keySet());
                for (String other : people) {
                    if (s.users.users.containsKey(other) && limit(r.account, other)[k] == want) {
                        out.add(limitBean(r.account, other));
                    }
                }
            }
        }
        return ok(out);
    }

    private JsonObject updateLimits(Req r) {
        for (JsonElement e : r.array("list")) {
            JsonObject o = e.getAsJsonObject();
            String other = s.users.get(o.get("userAccount").getAsString()).account;
            check(!other.equals(r.account), "不能设置自己");
            for (int k = 0; k < LIMITS.length; k++) {
                if (o.has(LIMITS[k])) {
                    limits.computeIfAbsent(r.account, a -> new HashMap<>()).computeIfAbsent(other, a -> new int[3])[k] =
                            o.get(LIMITS[k]).getAsInt() == 1 ? 1 : 0;
                }
            }
        }
        return ok(null, "设置成功");
    }

    private JsonObject updateSettings(Req r) {
        int[] st = settings.computeIfAbsent(r.account, a -> new int[3]);
        if (r.has("refreshPyq")) {
            st[0] = r.integer("refreshPyq", 0) == 1 ? 1 : 0;
        }
        if (r.has("strangerSee")) {
            st[1] = r.integer("strangerSee", 0) == 0 ? 0 : 1;
        }
        if (r.has("seeTime")) {
            int t = r.integer("seeTime", 0);
            check(t >= 0 && t <= 3, "参数错误");
            st[2] = t;
        }
        return ok(null, "设置成功");
    }
}
