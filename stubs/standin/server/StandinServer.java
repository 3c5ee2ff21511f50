package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's servers (not served; one in-memory program on loopback): the settlement
 * server (https://settlement.example/settlement/api/client/...), the IM API server
 * (http://im-api.example/...), the file store at the oss domain (PUT a file with a valid appToken,
 * GET serves it; the update APK lives there too) and the IM relay of the IM SDK stand-in
 * ({base}/im/...). The app reaches it through its setting yc.server (see
 * {@link #applyClientSettings()}).
 * <p>
 * Use: {@code StandinServer server = StandinServer.start(0); server.baseUrl(); server.stop();}, or
 * {@code java standin.server.StandinServer [port] [seed.json]}. Every request is served under one
 * lock, so the state stays consistent.
 */
public final class StandinServer {
    /** Public half of the key for Api.encryptData bodies: the app setting yc.rsa.hex.key. */
    public static final String HEX_PUBLIC_KEY = Crypto.HEX_PUBLIC_KEY;
    /** The app's BuildConfig.oss_domain: file URLs the server hands out start with it. */
    public static final String OSS_DOMAIN = "http://oss.chat.example/";
    /** Sender of server events over IM. */
    public static final String SYSTEM = "__system__";

    static final int ACTIVE = 0;
    static final int KICKED = 1;
    static final int REVOKED = 2;
    private static final long FILE_LIMIT = 64L << 20;
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("/micochat/paramConfig/getAndroid"));
    private static final Set<String> HEX_BODIES = new HashSet<>(Arrays.asList(
            "/red_envelope/create", "/red_envelope/createGroup", "/red_envelope/receive", "/red_envelope/withdrawal"));

    /** A login: token is the sid / appToken, imToken the relay token. */
    static final class Session {
        final String token;
        final String account;
        final String imToken;
        int state = ACTIVE;

        Session(String token, String account, String imToken) {
            this.token = token;
            this.account = account;
            this.imToken = imToken;
        }
    }

    final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> imSessions = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private long ids = 1000;

    final Users users;
    final Groups groups;
    final Money money;
    final Circle circle;
    final Relay relay;
    final Settlement settlement;

    private StandinServer(int port) throws IOException {
        users = new Users(this);
        groups = new Groups(this);
        money = new Money(this);
        circle = new Circle(this);
        relay = new Relay(this);
        settlement = new Settlement(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static StandinServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), seeded from a JSON file when seed is given. */
    public static StandinServer start(int port, Path seed) throws IOException {
        StandinServer server = new StandinServer(port);
        if (seed != null) {
            server.seed(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server.http.start();
        return server;
    }

    /** e.g. http://127.0.0.1:18080 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Points the app in this JVM at this server: yc.server and yc.rsa.hex.key. */
    public void applyClientSettings() {
        System.setProperty("yc.server", baseUrl());
        System.setProperty("yc.rsa.hex.key", HEX_PUBLIC_KEY);
    }

    // ---- hooks for tests and the start command ----

    /** The last SMS code "sent" to a phone number, or null. */
    public String lastSmsCode(String phone) {
        synchronized (lock) {
            return settlement.lastCodes.get(phone);
        }
    }

    /** Creates an account (login name, phone, password); pay password may be null. */
    public void createUser(String account, String phone, String password, String payPassword, String nickName) {
        synchronized (lock) {
            Req.check(!users.users.containsKey(account), "exists: " + account);
            Users.User u = users.create(account, phone, password);
            u.payPwd = payPassword == null ? null : Users.hash(account, payPassword);
            u.nickName = nickName == null ? "" : nickName;
        }
    }

    public void makeFriends(String a, String b) {
        synchronized (lock) {
            users.makeFriends(a, b);
        }
    }

    /** Money paid in from outside (recharge orders never are): a bill "充值" on the account. */
    public void deposit(String account, String yuan) {
        synchronized (lock) {
            users.get(account);
            money.book(account, new java.math.BigDecimal(yuan).movePointRight(2).longValueExact(), "充值", null);
        }
    }

    /** Balance in yuan. */
    public String balance(String account) {
        synchronized (lock) {
            return Req.yuan(money.balance(account)).toPlainString();
        }
    }

    /** Moves the red-envelope clock forward, e.g. past the 24-hour expiry. */
    public void advanceClock(long millis) {
        synchronized (lock) {
            money.clockOffset += millis;
        }
    }

    /** The version the update check offers; its APK is served from the file store. */
    public void setLatestVersion(String version, String note, boolean force) {
        synchronized (lock) {
            users.version = version;
            users.versionNote = note == null ? "" : note;
            users.versionForce = force;
            apkKey(version);
        }
    }

    /** Relay messages waiting for an account, as JSON text. */
    public List<String> pendingMessages(String account) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : relay.pending(account)) {
                out.add(m.toString());
            }
            return out;
        }
    }

    /** Recharge orders so far, as JSON text; none is ever paid. */
    public List<String> rechargeOrders() {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (JsonObject o : money.orders()) {
                out.add(o.toString());
            }
            return out;
        }
    }

    // ---- shared by the areas ----

    void route(String path, Function<Req, JsonObject> handler) {
        routes.put(path, handler);
    }

    long nextId() {
        return ++ids;
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** A new login: the account's earlier sessions are kicked (logged in elsewhere). */
    Session login(String account) {
        for (Session old : sessions.values()) {
            if (old.account.equals(account) && old.state == ACTIVE) {
                old.state = KICKED;
            }
        }
        Session session = new Session(token(), account, token());
        sessions.put(session.token, session);
        imSessions.put(session.imToken, session);
        return session;
    }

    void revoke(Session session) {
        if (session != null) {
            session.state = REVOKED;
        }
    }

    void revokeAll(String account) {
        for (Session session : sessions.values()) {
            if (session.account.equals(account)) {
                session.state = REVOKED;
            }
        }
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    Session imSession(String token) {
        return token == null ? null : imSessions.get(token);
    }

    /** The relay token of the account's active session. */
    String imToken(String account) {
        for (Session session : sessions.values()) {
            if (session.account.equals(account) && session.state == ACTIVE) {
                return session.imToken;
            }
        }
        return null;
    }

    /** Key of the APK of a version in the file store; the file is made on first use. */
    String apkKey(String version) {
        String key = "apk/app-" + version + ".apk";
        if (!files.containsKey(key)) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.write(("<manifest package=\"com.yc.chat\" android:versionName=\"" + version + "\"/>").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                files.put(key, bytes.toByteArray());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return key;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (method.equals("GET") || method.equals("HEAD")) {
                byte[] data;
                synchronized (lock) {
                    data = files.get(path.substring(1));
                }
                if (data == null) {
                    send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive"
                            : type == null ? "application/octet-stream" : type, data);
                }
                return;
            }
            byte[] raw = read(ex.getRequestBody());
            JsonObject reply;
            int status = 200;
            if (method.equals("PUT")) {
                reply = store(path, ex.getRequestHeaders().getFirst("appToken"), raw);
                status = reply.get("code").getAsInt();
            } else if (!method.equals("POST")) {
                reply = Req.obj("code", 405, "msg", "method not allowed");
                status = 405;
            } else {
                String text = new String(raw, StandardCharsets.UTF_8);
                synchronized (lock) {
                    if (path.startsWith(Settlement.PREFIX)) {
                        reply = settlement.handle(path.substring(Settlement.PREFIX.length()),
                                ex.getRequestHeaders().getFirst("Auth-Token"), text);
                    } else if (path.equals("/im/upload")) {
                        reply = imUpload(query(ex), raw);
                    } else if (path.startsWith("/im/")) {
                        JsonObject body = parseObject(text);
                        reply = body == null ? Req.obj("code", 400) : relay.handle(path.substring(4), body);
                    } else if (routes.containsKey(path)) {
                        reply = api(path, ex, text);
                    } else {
                        reply = Req.fail(404, "接口不存在");
                        status = 404;
                    }
                }
            }
            send(ex, status, "application/json;charset=UTF-8", Req.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", Req.GSON.toJson(Req.fail(500, "服务器错误")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String path, HttpExchange ex, String text) {
        JsonObject body = text.trim().isEmpty() ? new JsonObject() : parseObject(text);
        if (body == null) {
            return Req.fail(400, "请求格式错误");
        }
        String account = null;
        if (!PUBLIC.contains(path)) {
            Session session = session(ex.getRequestHeaders().getFirst("appToken"));
            if (session != null && session.state == KICKED) {
                return Req.fail(601, "您的账号已在其他设备登录");
            }
            if (session == null || session.state != ACTIVE) {
                return Req.fail(401, "登录信息已过期，请重新登录");
            }
            account = session.account;
        }
        try {
            if (HEX_BODIES.contains(path)) {
                body = unwrap(body, account);
            }
            return routes.get(path).apply(new Req(path, body, query(ex), account));
        } catch (Req.Fail f) {
            return Req.fail(f.code, f.getMessage());
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException | IllegalArgumentException ignored) {
                        // left out
                    }
                }
            }
        }
        return query;
    }

    /** The IM SDK stand-in's media upload: POST /im/upload?token=&name=, body = bytes; served from this server. */
    private JsonObject imUpload(Map<String, String> query, byte[] data) {
        Session session = imSession(query.get("token"));
        if (session == null || session.state != ACTIVE) {
            return Req.obj("code", 31004);
        }
        if (data.length > FILE_LIMIT) {
            return Req.obj("code", 413);
        }
        String name = query.getOrDefault("name", "file").replaceAll("[^A-Za-z0-9._-]", "_").replace("..", "_");
        String key = "im/" + Long.toHexString(random.nextLong()) + "/" + (name.isEmpty() ? "file" : name);
        files.put(key, data);
        return Req.obj("code", 200, "url", baseUrl() + "/" + key);
    }

    /** {"data": hex} of Api.encryptData: the JSON inside, checked for the caller's account and time. */
    private static JsonObject unwrap(JsonObject body, String account) {
        JsonElement data = body.get("data");
        String plain = data == null || data.isJsonNull() ? null : Crypto.hexDecrypt(data.getAsString());
        JsonObject inner = parseObject(plain);
        Req.check(inner != null, "请求数据解密失败");
        Req.check(inner.has("appToken") && inner.get("appToken").getAsString().equals(account), "请求数据校验失败");
        long time = inner.has("systemTime") ? inner.get("systemTime").getAsLong() : 0;
        Req.check(Math.abs(System.currentTimeMillis() - time) <= 10 * 60 * 1000, "请求已过期，请检查手机时间");
        return inner;
    }

    private JsonObject store(String path, String token, byte[] data) {
        String key = path.substring(1);
        if (!key.matches("[A-Za-z0-9._-]+(/[A-Za-z0-9._-]+)*") || key.contains("..")) {
            return Req.obj("code", 400, "msg", "bad key");
        }
        synchronized (lock) {
            Session session = session(token);
            if (session == null || session.state != ACTIVE) {
                return Req.obj("code", 401, "msg", "登录信息已过期，请重新登录");
            }
            if (data.length > FILE_LIMIT) {
                return Req.obj("code", 413, "msg", "文件过大");
            }
            files.put(key, data);
            return Req.obj("code", 200, "key", key, "url", OSS_DOMAIN + key);
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = text == null ? null : JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
            total += n;
            if (total > FILE_LIMIT + 1) {
                break;
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- seed ----

    /**
     * {"users":[{"account","phone","password","payPassword","nickName","avatar","balance"}],
     * "friends":[["a","b"]], "groups":[{"name","owner","members":[...]}],
     * "version":{"version","updateContent","ifForce"}}
     */
    private void seed(JsonObject seed) {
        for (JsonElement e : seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray()) {
            JsonObject u = e.getAsJsonObject();
            String account = u.get("account").getAsString();
            createUser(account, u.has("phone") ? u.get("phone").getAsString() : account, u.get("password").getAsString(),
                    u.has("payPassword") ? u.get("payPassword").getAsString() : null,
                    u.has("nickName") ? u.get("nickName").getAsString() : "");
            if (u.has("avatar")) {
                users.get(account).avatar = u.get("avatar").getAsString();
            }
            if (u.has("balance")) {
                deposit(account, u.get("balance").getAsString());
            }
        }
        for (JsonElement e : seed.has("friends") ? seed.getAsJsonArray("friends") : new JsonArray()) {
            JsonArray pair = e.getAsJsonArray();
            users.get(pair.get(0).getAsString()).friends.add(pair.get(1).getAsString());
            users.get(pair.get(1).getAsString()).friends.add(pair.get(0).getAsString());
        }
        for (JsonElement e : seed.has("groups") ? seed.getAsJsonArray("groups") : new JsonArray()) {
            JsonObject g = e.getAsJsonObject();
            List<String> members = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("members")) {
                members.add(m.getAsString());
            }
            groups.seed(g.get("name").getAsString(), g.get("owner").getAsString(), members);
        }
        if (seed.has("version")) {
            JsonObject v = seed.getAsJsonObject("version");
            setLatestVersion(v.get("version").getAsString(), v.has("updateContent") ? v.get("updateContent").getAsString() : "",
                    v.has("ifForce") && v.get("ifForce").getAsString().equals("1"));
        }
    }

    /** java standin.server.StandinServer [port (default 18080)] [seed.json] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StandinServer server = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("Stand-in server: " + server.baseUrl());
        System.out.println("App settings: -Dyc.server=" + server.baseUrl() + " -Dyc.rsa.hex.key=" + HEX_PUBLIC_KEY);
        Thread.currentThread().join();
    }
}
