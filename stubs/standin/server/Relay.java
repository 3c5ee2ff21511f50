package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.server.Req.obj;

/**
 * The IM relay used by the IM SDK stand-in (part of the server stand-in). Protocol, all POST
 * JSON under {base}/im/:
 * <ul>
 * <li>connect {token} → {code:200, userId} or {code:31004}; tokens are the ones getRongCloudToken
 * (and /user/getInfo) hand out for a session.</li>
 * <li>send {token, conversationType (1 private, 3 group), targetId, objectName, content (JSON text),
 * pushContent} → {code:200, uid, sentTime} or {code}: 405 when the receiver blocked the sender,
 * 22406 not a group member, 21502 muted in the group, 31010 when logged in elsewhere.</li>
 * <li>poll {token, since} → {code:200, messages:[{seq, uid, conversationType, targetId (the sender
 * for private, the group for group), senderUserId, objectName, content, sentTime}], status:
 * null or "KICKED" once the account logged in again elsewhere}; messages up to since are dropped.</li>
 * <li>recall {token, uid, conversationType, targetId} → {code:200}: the sender only; each receiver
 * gets RC:RcNtf {operatorId, recallTime, originalObjectName} under the recalled message's uid.</li>
 * <li>upload?token=&amp;name= with the file's bytes as body → {code:200, url} (served by this server;
 * handled in StandinServer).</li>
 * </ul>
 * RC:TypSts and RC:ReadNtf are forwarded but not kept for recall.
 * Server events come as messages from {@link StandinServer#SYSTEM} (conversationType 6 system,
 * 3 for group notices) or, where the app reads the conversation as the other user (friend
 * removed, blacklisted, now friends), as private messages from that user.
 */
final class Relay {
    private static final int INBOX_LIMIT = 5000;
    private static final int SENT_LIMIT = 50000;

    private static final class Sent {
        final String sender;
        final int type;
        final String targetId;
        final String objectName;
        final List<String> receivers;

        Sent(String sender, int type, String targetId, String objectName, List<String> receivers) {
            this.sender = sender;
            this.type = type;
            this.targetId = targetId;
            this.objectName = objectName;
            this.receivers = receivers;
        }
    }

    private final StandinServer s;
    private final Map<String, Deque<JsonObject>> inboxes = new HashMap<>();
    private final Map<String, Sent> sent = new LinkedHashMap<>();
    private long seq;
    private long lastTime;

    Relay(StandinServer s) {
        this.s = s;
    }

    JsonObject handle(String op, JsonObject body) {
        String token = body.has("token") && !body.get("token").isJsonNull() ? body.get("token").getAsString() : null;
        StandinServer.Session session = s.imSession(token);
        if (op.equals("poll") && session != null && session.state == StandinServer.KICKED) {
            return obj("code", 200, "messages", new JsonArray(), "status", "KICKED");
        }
        if (session == null || session.state != StandinServer.ACTIVE) {
            boolean kicked = session != null && session.state == StandinServer.KICKED && !op.equals("connect");
            return obj("code", kicked ? 31010 : 31004);
        }
        Req r = new Req("/im/" + op, body, new HashMap<>(), session.account);
        switch (op) {
            case "connect":
                return obj("code", 200, "userId", session.account);
            case "send":
                return send(r);
            case "poll":
                return poll(r);
            case "recall":
                return recall(r);
            default:
                return obj("code", 404);
        }
    }

    private JsonObject send(Req r) {
        int type = r.integer("conversationType", 0);
        String target = r.str("targetId");
        String objectName = r.str("objectName");
        if (target == null || objectName == null || objectName.isEmpty()) {
            return obj("code", 400);
        }
        String content = r.str("content") == null ? "{}" : r.str("content");
        List<String> receivers = new ArrayList<>();
        String seenAs;
        if (type == 1) {
            if (s.users.blocked(target, r.account)) {
                return obj("code", 405);
            }
            if (s.users.users.containsKey(target) && !target.equals(r.account)) {
                receivers.add(target);
            }
            seenAs = r.account;
        } else if (type == 3) {
            int check = s.groups.sendCheck(target, r.account);
            if (check != 0) {
                return obj("code", check);
            }
            receivers.addAll(s.groups.memberAccounts(target));
            receivers.remove(r.account);
            seenAs = target;
        } else {
            return obj("code", 400);
        }
        String uid = UUID.randomUUID().toString().toUpperCase();
        long time = time();
        for (String to : receivers) {
            deliver(to, uid, type, seenAs, r.account, objectName, content, time);
        }
        if (!objectName.equals("RC:TypSts") && !objectName.equals("RC:ReadNtf")) {
            sent.put(uid, new Sent(r.account, type, target, objectName, receivers));
            if (sent.size() > SENT_LIMIT) {
                sent.remove(sent.keySet().iterator().next());
            }
        }
        return obj("code", 200, "uid", uid, "sentTime", time);
    }

    private JsonObject poll(Req r) {
        long since = r.number("since", 0);
        Deque<JsonObject> inbox = inbox(r.account);
        while (!inbox.isEmpty() && inbox.peekFirst().get("seq").getAsLong() <= since) {
            inbox.pollFirst();
        }
        s.lock.notifyAll();
        JsonArray out = new JsonArray();
        for (JsonObject m : inbox) {
            out.add(m);
        }
        return obj("code", 200, "messages", out, "status", null);
    }

    private JsonObject recall(Req r) {
        Sent m = sent.get(r.str("uid"));
        if (m == null) {
            return obj("code", 25101);
        }
        if (!m.sender.equals(r.account)) {
            return obj("code", 25102);
        }
        sent.remove(r.str("uid"));
        long time = time();
        String content = obj("operatorId", r.account, "recallTime", time, "originalObjectName", m.objectName).toString();
        for (String to : m.receivers) {
            deliver(to, r.str("uid"), m.type, m.type == 1 ? r.account : m.targetId, r.account, "RC:RcNtf", content, time);
        }
        return obj("code", 200);
    }

    // ---- delivery ----

    private Deque<JsonObject> inbox(String account) {
        return inboxes.computeIfAbsent(account, a -> new ArrayDeque<>());
    }

    private long time() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    private void deliver(String to, String uid, int type, String targetId, String sender, String objectName,
                         String content, long time) {
        Deque<JsonObject> inbox = inbox(to);
        inbox.addLast(obj("seq", ++seq, "uid", uid, "conversationType", type, "targetId", targetId,
                "senderUserId", sender, "objectName", objectName, "content", content, "sentTime", time));
        while (inbox.size() > INBOX_LIMIT) {
            inbox.pollFirst();
        }
    }

    private void push(String to, int type, String targetId, String sender, String objectName, JsonObject content) {
        deliver(to, UUID.randomUUID().toString().toUpperCase(), type, targetId, sender, objectName, content.toString(), time());
    }

    /** A system message (conversationType 6) from the system sender. */
    void system(String to, String objectName, JsonObject content) {
        push(to, 6, StandinServer.SYSTEM, StandinServer.SYSTEM, objectName, content);
    }

    /** A group notice from the system sender in the group's conversation. */
    void group(String to, String groupId, String objectName, JsonObject content) {
        push(to, 3, groupId, StandinServer.SYSTEM, objectName, content);
    }

    /** A server event that the receiver reads in the private conversation with from. */
    void fromUser(String from, String to, String objectName, JsonObject content) {
        push(to, 1, from, from, objectName, content);
    }

    /**
     * Waits (at most ms, the server's lock let go meanwhile) until the account's client has polled past
     * what it holds now, as a notice pushed to a client reaches it before the reply to its own request.
     */
    void awaitTaken(String account, long ms) {
        Deque<JsonObject> inbox = inbox(account);
        JsonObject last = inbox.peekLast();
        long end = System.currentTimeMillis() + ms;
        try {
            while (inbox.contains(last) && System.currentTimeMillis() < end) {
                s.lock.wait(Math.max(1, end - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Messages waiting for an account (for tests). */
    List<JsonObject> pending(String account) {
        return new ArrayList<>(inbox(account));
    }
}
