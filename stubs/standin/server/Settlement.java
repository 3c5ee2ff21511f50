/*
 * Every call to handle first needs an Auth-Token that decrypts to JSON with product and
 * accessSource. It then reads the body: the ENCRYPTED operations must decrypt, so plain JSON there
 * gets 10002, and the others are parsed as plain JSON. For SESSION operations it resolves the
 * header's sid to an active session before dispatching on op. Operations share StandinServer's
 * users and sessions. Verification codes are held one per phone number, so a newer send replaces
 * the older code. useCode accepts a code only of the matching type within ten minutes, removes it
 * on the correct use, and removes it after the fifth wrong try. A Req.Fail carrying the default
 * 400 is reported as 10000, and other Fail codes pass through as resCode.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Req.check;
import static standin.server.Req.obj;
import static standin.server.Req.settlement;

/**
 * The settlement server (part of the server stand-in): login (code 11033 with the encrypted
 * account list when one phone number has several accounts), logout, register, SMS codes, password
 * reset and change, pay password, IM token. Replies are {resCode, resDesc, data}: 1 ok,
 * 11002 session expired, 11003 logged in elsewhere, 10001 bad Auth-Token, 10002 body not
 * encrypted as the app encrypts it, 10000 any other refusal. The Auth-Token header must be
 * 3DES of the SettlementHeader JSON; its sid is the session token. SMS codes are printed to
 * System.out instead of being sent.
 */
final class Settlement {
    static final String PREFIX = "/settlement/api/client/";
    private static final Set<String> ENCRYPTED = new HashSet<>(Arrays.asList(
            "common/login", "common/userRegister", "user/resetPwd", "user/updatePwdByCode"));
    private static final Set<String> SESSION = new HashSet<>(Arrays.asList(
            "common/logout", "common/validate/getCode", "user/updatePwdByCode", "user/getRongCloudToken"));
    private static final long CODE_LIFE = 10 * 60 * 1000;

    private static final class Code {
        final String type;
        final String code;
        final long time = System.currentTimeMillis();
        int tries;

        Code(String type, String code) {
            this.type = type;
            this.code = code;
        }
    }

    private final StandinServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();

    Settlement(StandinServer s) {
        this.s = s;
    }

    JsonObject handle(String op, String authToken, String text) {
        String header = authToken == null ? null : Crypto.desDecrypt(authToken);
        JsonObject h = parse(header);
        if (h == null || !h.has("product") || !h.has("accessSource")) {
            return settlement(10001, "非法请求", null);
        }
        JsonObject body;
        if (ENCRYPTED.contains(op)) {
            String plain = text.trim().startsWith("{") ? null : Crypto.settlementDecrypt(text);
            body = parse(plain);
            if (body == null) {
                return settlement(10002, "请求数据解密失败", null);
            }
        } else {
            body = text.trim().isEmpty() ? new JsonObject() : parse(text);
            if (body == null) {
                return settlement(10000, "请求格式错误", null);
            }
        }
        String account = null;
        if (SESSION.contains(op)) {
            String sid = h.has("sid") && !h.get("sid").isJsonNull() ? h.get("sid").getAsString() : null;
            StandinServer.Session session = s.session(sid);
            if (session != null && session.state == StandinServer.KICKED) {
                return settlement(11003, "您的账号在别的设备上面登录", null);
            }
            if (session == null || session.state != StandinServer.ACTIVE) {
                return settlement(11002, "登录信息已过期，请重新登录", null);
            }
            account = session.account;
        }
        Req r = new Req(PREFIX + op, body, new HashMap<>(), account);
        try {
            switch (op) {
                case "common/login":
                    return login(r);
                case "common/logout":
                    s.revoke(s.session(h.get("sid").getAsString()));
                    return settlement(1, "退出成功", null);
                case "common/userRegister":
                    return register(r);
                case "common/sendMessage":
                    return sendCode(r);
                case "common/validate/getCode":
                    check(account.equals(r.str("loginName")), "账号不一致");
                    send(s.users.get(account).phone, r.need("type", "参数错误"));
                    return settlement(1, "验证码已发送", null);
                case "user/resetPwd":
                    return reset(r);
                case "user/updatePwdByCode":
                    return update(r);
                case "user/getRongCloudToken":
                    check(account.equals(r.str("loginName")), "账号不一致");
                    return settlement(1, "成功", s.imToken(account));
                default:
                    return settlement(10000, "接口不存在", null);
            }
        } catch (Req.Fail f) {
            return settlement(f.code == 400 ? 10000 : f.code, f.getMessage(), null);
        }
    }

    private static JsonObject parse(String text) {
        try {
            JsonElement e = text == null ? null : JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject loginBean(Users.User u, String sid) {
        return obj("sid", sid, "loginName", u.account, "name", u.nickName, "phoneNumber", u.phone,
                "registerTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(u.registerTime)));
    }

    private JsonObject login(Req r) {
        String name = r.need("loginName", "请输入账号");
        String pwd = r.need("password", "请输入密码");
        Users.User u = s.users.users.get(name);
        if (u == null) {
            List<Users.User> list = s.users.byPhone(name);
            check(!list.isEmpty(), "账号或密码错误");
            if (list.size() > 1) {
                JsonArray accounts = new JsonArray();
                for (Users.User a : list) {
                    accounts.add(obj("loginName", a.account, "name", a.nickName, "phoneNumber", a.phone));
                }
                return settlement(11033, "该手机号绑定了多个账号，请选择账号登录", Crypto.settlementEncrypt(accounts.toString()));
            }
            u = list.get(0);
        }
        check(Users.hash(u.account, pwd).equals(u.pwd), "账号或密码错误");
        StandinServer.Session session = s.login(u.account);
        return settlement(1, "登录成功", Crypto.settlementEncrypt(loginBean(u, session.token).toString()));
    }

    private JsonObject register(Req r) {
        String name = r.need("loginName", "请输入账号");
        String phone = r.need("phoneNumber", "请输入手机号");
        String pwd = r.need("onePwd", "请输入密码");
        check(name.matches("[A-Za-z0-9][A-Za-z0-9_.@-]{2,31}"), "账号格式不正确");
        check(phone.matches("\\d{5,20}"), "手机号格式不正确");
        check(pwd.length() >= 6 && pwd.length() <= 20, "密码长度为6-20位");
        check(!s.users.users.containsKey(name), "该账号已注册");
        useCode(phone, "1", r.need("code", "请输入验证码"));
        Users.User u = s.users.create(name, phone, pwd);
        return settlement(1, "注册成功", Crypto.settlementEncrypt(loginBean(u, null).toString()));
    }

    private JsonObject sendCode(Req r) {
        String phone = r.need("phoneNumber", "请输入手机号");
        String type = r.need("type", "参数错误");
        check(phone.matches("\\d{5,20}"), "手机号格式不正确");
        check(!type.equals("3") || !s.users.byPhone(phone).isEmpty(), "该手机号未注册");
        send(phone, type);
        return settlement(1, "验证码已发送", null);
    }

    private void send(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(type, code));
        lastCodes.put(phone, code);
        System.out.println("[standin] SMS to " + phone + " (type " + type + "): code " + code);
    }

    private void useCode(String phone, String type, String code) {
        Code c = codes.get(phone);
        check(c != null && c.type.equals(type) && System.currentTimeMillis() - c.time <= CODE_LIFE, "请先获取验证码");
        if (!c.code.equals(code)) {
            if (++c.tries >= 5) {
                codes.remove(phone);
            }
            throw new Req.Fail("验证码错误");
        }
        codes.remove(phone);
    }

    private JsonObject reset(Req r) {
        String name = r.need("loginName", "请输入账号");
        String code = r.need("code", "请输入验证码");
        String pwd = r.need("newPwd", "请输入新密码");
        check(pwd.length() >= 6 && pwd.length() <= 20, "密码长度为6-20位");
        Users.User u = s.users.users.get(name);
        if (u == null) {
            List<Users.User> list = s.users.byPhone(name);
            check(!list.isEmpty(), "账号不存在");
            if (list.size() > 1) {
                JsonArray accounts = new JsonArray();
                for (Users.User a : list) {
                    accounts.add(a.account);
                }
                return settlement(11033, "该手机号绑定了多个账号，请选择账号", Crypto.settlementEncrypt(accounts.toString()));
            }
            u = list.get(0);
        }
        useCode(u.phone, "3", code);
        u.pwd = Users.hash(u.account, pwd);
        s.revokeAll(u.account);
        return settlement(1, "密码重置成功", null);
    }

    private JsonObject update(Req r) {
        Users.User u = s.users.get(r.account);
        check(u.account.equals(r.str("loginName")), "账号不一致");
        String pwd = r.need("newPwd", "请输入新密码");
        String type = r.need("type", "参数错误");
        if (type.equals("1")) {
            check(Users.hash(u.account, r.need("oldPwd", "请输入原密码")).equals(u.pwd), "原密码错误");
            check(pwd.length() >= 6 && pwd.length() <= 20, "密码长度为6-20位");
            u.pwd = Users.hash(u.account, pwd);
            return settlement(1, "密码修改成功", null);
        }
        check(type.equals("2"), "参数错误");
        check(pwd.matches("\\d{6}"), "支付密码为6位数字");
        useCode(u.phone, "4", r.need("code", "请输入验证码"));
        u.payPwd = Users.hash(u.account, pwd);
        return settlement(1, "支付密码设置成功", null);
    }
}
