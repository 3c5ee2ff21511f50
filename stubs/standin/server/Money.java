/*
 * All money moves through book, which refuses a change that would make a balance negative, records
 * the bill with the balance before the change, and then applies it. Expiry is lazy: an envelope's
 * leftover is refunded only when envelope() looks it up at least 24 hours after it was sent,
 * measured on now(), which is shifted by clockOffset. Random shares give each claimer at least one
 * cent and leave at least one cent for each claimer still to come; the last claimer takes the
 * rest. When a random group envelope runs out, the largest claim is marked best luck. After five
 * wrong pay passwords, payment is refused until more than ten minutes after the last failure.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Req.check;
import static standin.server.Req.obj;
import static standin.server.Req.ok;
import static standin.server.Req.yuan;

/**
 * Wallets (part of the server stand-in): balance, bills paged by lastId, red envelopes (private
 * or group; each person once, the last one takes what is left, unclaimed money goes back to the
 * sender after 24 hours), withdrawal and the two balance conversions with the pay password, and
 * recharge orders, which are created but never become paid: nothing here marks one paid.
 * Money is kept in cents.
 */
final class Money {
    static final long DAY = 24L * 60 * 60 * 1000;
    private static final long PACK_LIMIT = 20000;

    private static final class Wallet {
        long balance;
        long earn;
        long score;
        final long created = System.currentTimeMillis();
        long updated = created;
    }

    private static final class Receipt {
        int id;
        String account;
        long amount;
        long time;
        boolean best;
    }

    private static final class Envelope {
        int id;
        String sender;
        long total;
        long got;
        int type; // 1 private, 2 group
        String title;
        String to;
        String groupId;
        int groupType; // 1 equal shares, 2 random shares
        int num;
        int status; // 0 ok, 2 expired
        long time;
        final List<Receipt> receipts = new ArrayList<>();
    }

    private final StandinServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Wallet> wallets = new HashMap<>();
    private final List<JsonObject> bills = new ArrayList<>();
    private final Map<Integer, Envelope> envelopes = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, long[]> payFails = new HashMap<>();
    private int nextEnvelope = 1;
    private int nextReceipt = 1;
    /** Moves the clock of the 24-hour expiry, for tests. */
    long clockOffset;

    Money(StandinServer s) {
        this.s = s;
        s.route("/user/getWallet", r -> {
            Wallet w = wallet(r.account);
            return ok(obj("gdAccount", r.account, "amount", yuan(w.balance), "createTime", w.created, "updateDate", w.updated));
        });
        s.route("/queryHasPayPwd", r -> ok(s.users.me(r).payPwd != null));
        s.route("/red_envelope/create", this::createPrivate);
        s.route("/red_envelope/createGroup", this::createGroup);
        s.route("/red_envelope/receive", this::receive);
        s.route("/red_envelope/receiveStatus", r -> ok(status(r.account, envelope(r))));
        s.route("/red_envelope/walletRecordsPageList", this::billPage);
        s.route("/red_envelope/withdrawal", this::withdraw);
        s.route("/red_envelope/transfer/revenueBao", r -> convert(r, true));
        s.route("/red_envelope/transfer/syncUserDeposit", r -> convert(r, false));
        s.route("/pay/aliPay", r -> ok(order(r, "alipay").get("orderString").getAsString(), "订单已创建"));
        s.route("/pay/weChatPay", this::weChatOrder);
        s.route("/pay/getUserInfoStr", r -> ok("apiname=com.alipay.account.auth&app_id=standin&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=standin&product_id=APP_FAST_LOGIN&scope=kuaijie"
                + "&target_id=" + Long.toHexString(random.nextLong()) + "&sign_type=RSA2"));
        s.route("/pay/getAliUserVO", r -> thirdParty(r, "aliUserId"));
        s.route("/pay/getWeCharUserVO", r -> thirdParty(r, "openId"));
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private Wallet wallet(String account) {
        return wallets.computeIfAbsent(account, a -> new Wallet());
    }

    long balance(String account) {
        return wallet(account).balance;
    }

    /** Adds delta (cents, may be negative) to the balance and writes the bill. */
    void book(String account, long delta, String type, String remark) {
        Wallet w = wallet(account);
        check(w.balance + delta >= 0, "余额不足");
        bills.add(obj("id", String.valueOf(s.nextId()), "gdAccount", account, "type", type, "remark", remark == null ? "" : remark,
                "lastAmount", yuan(w.balance), "amount", yuan(delta), "createTime", now(), "updateDate", now()));
        w.balance += delta;
        w.updated = now();
    }

    private void checkPay(Req r) {
        Users.User u = s.users.me(r);
        check(u.payPwd != null, "请先设置支付密码");
        long[] fails = payFails.computeIfAbsent(u.account, a -> new long[2]);
        check(fails[0] < 5 || now() - fails[1] > 10 * 60 * 1000, "支付密码错误次数过多，请10分钟后再试");
        String pwd = r.str("payPwd");
        if (pwd == null || !Users.hash(u.account, pwd).equals(u.payPwd)) {
            fails[0] = fails[0] >= 5 ? 1 : fails[0] + 1;
            fails[1] = now();
            throw new Req.Fail("支付密码错误");
        }
        fails[0] = 0;
    }

    // ---- red envelopes ----

    private Envelope newEnvelope(Req r, int type, long total, int num) {
        String title = r.str("tltie") == null || r.str("tltie").trim().isEmpty() ? "恭喜发财，大吉大利" : r.str("tltie").trim();
        check(title.length() <= 30, "祝福语最多30个字");
        checkPay(r);
        check(balance(r.account) >= total, "余额不足");
        Envelope e = new Envelope();
        e.id = nextEnvelope++;
        e.sender = r.account;
        e.total = total;
        e.type = type;
        e.title = title;
        e.num = num;
        e.time = now();
        book(r.account, -total, "发红包", title);
        envelopes.put(e.id, e);
        return e;
    }

    private JsonObject createPrivate(Req r) {
        String to = r.need("friendsAccount", "请选择好友");
        check(s.users.friends(r.account, to), "对方不是您的好友");
        check(!s.users.blocked(to, r.account), "对方拒绝接收您的红包");
        long total = r.cents("payAmount");
        check(total <= PACK_LIMIT, "单个红包金额不能超过200元");
        Envelope e = newEnvelope(r, 1, total, 1);
        e.to = to;
        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(e.id));
        return ok(data, "发送成功");
    }

    private JsonObject createGroup(Req r) {
        String groupId = r.need("groupId", "参数错误");
        check(s.groups.isMember(groupId, r.account), "您不是该群成员");
        int num = r.integer("num", 0);
        check(num >= 1 && num <= 100, "红包个数为1-100个");
        long total = r.cents("payAmount");
        check(total >= num, "单个红包金额不能低于0.01元");
        check(total <= PACK_LIMIT * num, "单个红包金额不能超过200元");
        Envelope e = newEnvelope(r, 2, total, num);
        e.groupId = groupId;
        e.groupType = r.integer("groupType", 2) == 1 ? 1 : 2;
        Map<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(e.id));
        return ok(data, "发送成功");
    }

    private Envelope envelope(Req r) {
        Envelope e = envelopes.get(r.integer("id", -1));
        check(e != null, "红包不存在");
        expire(e);
        check(e.sender.equals(r.account) || r.account.equals(e.to)
                || e.groupId != null && s.groups.isMember(e.groupId, r.account), "红包不存在");
        return e;
    }

    /** After 24 hours what is left goes back to the sender. */
    private void expire(Envelope e) {
        if (e.status == 0 && e.got < e.total && now() - e.time >= DAY) {
            e.status = 2;
            book(e.sender, e.total - e.got, "红包退款", e.title);
        }
    }

    private JsonObject receive(Req r) {
        Envelope e = envelope(r);
        if (e.type == 1) {
            check(r.account.equals(e.to), "该红包为专属红包，仅对方可领取");
        }
        check(e.status != 2, "该红包已超过24小时，已过期");
        for (Receipt got : e.receipts) {
            check(!got.account.equals(r.account), "您已领取过该红包");
        }
        check(e.got < e.total && e.receipts.size() < e.num, "手慢了，红包派完了");
        long rest = e.total - e.got;
        int left = e.num - e.receipts.size();
        long amount;
        if (left == 1) {
            amount = rest;
        } else if (e.groupType == 1) {
            amount = e.total / e.num;
        } else {
            long max = Math.min(rest - (left - 1), Math.max(1, 2 * rest / left));
            amount = 1 + (long) (random.nextDouble() * max);
        }
        Receipt got = new Receipt();
        got.id = nextReceipt++;
        got.account = r.account;
        got.amount = amount;
        got.time = now();
        e.receipts.add(got);
        e.got += amount;
        book(r.account, amount, "领取红包", e.title);
        if (e.got >= e.total && e.type == 2 && e.groupType == 2 && e.num > 1) {
            Receipt best = got;
            for (Receipt x : e.receipts) {
                best = x.amount > best.amount ? x : best;
            }
            best.best = true;
        }
        return ok(status(r.account, e), "领取成功");
    }

    private JsonObject status(String viewer, Envelope e) {
        boolean mine = false;
        JsonArray list = new JsonArray();
        for (Receipt got : e.receipts) {
            mine |= got.account.equals(viewer);
            Users.User u = s.users.users.get(got.account);
            list.add(obj("id", got.id, "redId", e.id, "bestLuck", got.best ? 1 : 0, "receiveAmount", yuan(got.amount),
                    "createTime", got.time, "updateDate", got.time, "gdAccount", got.account, "sendGdAccount", e.sender,
                    "nickName", u == null ? got.account : u.name(), "avatar", u == null ? "" : u.avatar));
        }
        JsonObject vo = obj("id", String.valueOf(e.id), "gdAccount", e.sender, "payAmount", yuan(e.total),
                "receiveAmount", yuan(e.got), "remainingAmount", yuan(e.total - e.got), "type", e.type, "tltie", e.title,
                "groupId", e.groupId, "groupType", e.groupType, "num", e.num, "receiveCount", e.receipts.size(),
                "status", e.status, "createTime", e.time, "friendsAccount", e.to);
        return obj("status", mine ? 1 : 0, "redEnvelopeVO", vo, "list", list);
    }

    // ---- bills, withdrawal, conversions ----

    private JsonObject billPage(Req r) {
        int type = r.integer("queryType", 0);
        long lastId = r.number("lastId", Long.MAX_VALUE);
        int size = Math.max(1, Math.min(100, r.integer("pageSize", 20)));
        JsonArray records = new JsonArray();
        for (int i = bills.size() - 1; i >= 0 && records.size() < size; i--) {
            JsonObject b = bills.get(i);
            double amount = b.get("amount").getAsDouble();
            if (b.get("gdAccount").getAsString().equals(r.account) && b.get("id").getAsLong() < lastId
                    && (type == 2 ? amount > 0 : type != 1 || amount < 0)) {
                records.add(b);
            }
        }
        return ok(obj("records", records));
    }

    private JsonObject withdraw(Req r) {
        String type = r.need("type", "请选择提现方式");
        check(type.equals("1") || type.equals("2"), "请选择提现方式");
        String accountId = r.need("accountId", "请先授权提现账户");
        long amount = r.cents("withdrawalMonery");
        checkPay(r);
        check(amount <= balance(r.account), "余额不足");
        book(r.account, -amount, type.equals("1") ? "提现到支付宝" : "提现到微信", r.str("remark"));
        withdrawals.add(obj("account", r.account, "accountId", accountId, "nickName", r.str("nickName"), "type", type,
                "amount", yuan(amount), "time", now(), "state", "pending"));
        return ok(null, "提现申请已提交");
    }

    private JsonObject convert(Req r, boolean toEarn) {
        long amount = r.cents("withdrawalMonery");
        checkPay(r);
        check(amount <= balance(r.account), "余额不足");
        book(r.account, -amount, toEarn ? "转入收益宝" : "转入积分", null);
        if (toEarn) {
            wallet(r.account).earn += amount;
        } else {
            wallet(r.account).score += amount;
        }
        return ok(null, "转入成功");
    }

    // ---- recharge (never paid) and third-party identities ----

    private JsonObject order(Req r, String channel) {
        long amount = r.cents("payAmount");
        check(amount <= 5000000, "单次充值不能超过50000元");
        String no = "R" + now() + (100 + random.nextInt(900));
        JsonObject o = obj("no", no, "account", r.account, "amount", yuan(amount), "channel", channel, "paid", false,
                "createTime", now(), "orderString", "app_id=standin&method=alipay.trade.app.pay&charset=utf-8"
                        + "&out_trade_no=" + no + "&total_amount=" + yuan(amount) + "&subject=recharge&sign_type=RSA2");
        orders.add(o);
        return o;
    }

    private JsonObject weChatOrder(Req r) {
        JsonObject o = order(r, "wechat");
        Map<String, String> req = new LinkedHashMap<>();
        req.put("appId", "standin");
        req.put("partnerId", "standin");
        req.put("prepayId", "wx" + o.get("no").getAsString());
        req.put("packageStr", "Sign=WXPay");
        req.put("nonceStr", Long.toHexString(random.nextLong()));
        req.put("timestamp", String.valueOf(now() / 1000));
        req.put("sign", Users.hash(o.get("no").getAsString(), req.toString()).substring(0, 32).toUpperCase());
        return ok(req, "订单已创建");
    }

    /** The identity behind an authorisation code: stable for the code, named after the caller. */
    private JsonObject thirdParty(Req r, String idKey) {
        String code = r.query.get("code");
        check(code != null && !code.isEmpty(), "授权失败");
        Users.User u = s.users.me(r);
        Map<String, String> data = new HashMap<>();
        data.put(idKey, Users.hash(idKey, code).substring(0, 16));
        data.put("nickName", u.name());
        data.put("avatar", u.avatar);
        return ok(data, "授权成功");
    }

    /** Recharge orders so far (none is ever paid). */
    List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }
}
