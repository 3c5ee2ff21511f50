package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One request to the server stand-in (part of the server stand-in): its JSON body, query and the
 * account of its session, with the readers the areas use, plus the JSON builders of the replies.
 * Field values are read as the app sends them: numbers or numeric strings alike.
 */
final class Req {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final String path;
    final JsonObject body;
    final Map<String, String> query;
    /** Account of the caller's session; null on paths that need none. */
    final String account;

    Req(String path, JsonObject body, Map<String, String> query, String account) {
        this.path = path;
        this.body = body == null ? new JsonObject() : body;
        this.query = query;
        this.account = account;
    }

    /** A business error: turned into a failed reply with this code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String msg) {
            this(400, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(msg);
        }
    }

    boolean has(String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull();
    }

    String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A non-blank string, or Fail(msg). */
    String need(String key, String msg) {
        String s = str(key);
        check(s != null && !s.trim().isEmpty(), msg);
        return s.trim();
    }

    int integer(String key, int def) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return new BigDecimal(s.trim()).intValueExact();
        } catch (RuntimeException e) {
            throw new Fail("参数错误: " + key);
        }
    }

    long number(String key, long def) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return new BigDecimal(s.trim()).longValue();
        } catch (RuntimeException e) {
            throw new Fail("参数错误: " + key);
        }
    }

    /** An amount in yuan (at most 2 decimals, above 0) as cents. */
    long cents(String key) {
        String s = str(key);
        check(s != null && !s.trim().isEmpty(), "请输入金额");
        try {
            BigDecimal yuan = new BigDecimal(s.trim());
            check(yuan.signum() > 0, "金额必须大于0");
            check(yuan.stripTrailingZeros().scale() <= 2, "金额最多两位小数");
            return yuan.movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail("金额格式错误");
        }
    }

    /** A JSON array of values, a comma-separated string or one value, as strings. */
    List<String> list(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            return Collections.emptyList();
        }
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive()) {
                    out.add(item.getAsString());
                }
            }
        } else if (e.isJsonPrimitive()) {
            for (String part : e.getAsString().replace("[", "").replace("]", "").split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    JsonArray array(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- reply builders ----

    /** BaseModel {flag, success, data, msg, code}. */
    static JsonObject ok(Object data, String msg) {
        return obj("flag", true, "success", true, "data", data, "msg", msg, "code", 200);
    }

    static JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    static JsonObject fail(int code, String msg) {
        return obj("flag", false, "success", false, "data", null, "msg", msg, "code", code);
    }

    /** BaseSettlementModel {resCode, resDesc, data}. */
    static JsonObject settlement(int resCode, String resDesc, Object data) {
        return obj("resCode", resCode, "resDesc", resDesc, "data", data);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        return GSON.toJsonTree(v);
    }

    /** Cents as a yuan number, e.g. 1250 → 12.5. */
    static BigDecimal yuan(long cents) {
        return new BigDecimal(BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString());
    }
}
