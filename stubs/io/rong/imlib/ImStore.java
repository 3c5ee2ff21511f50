package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK (not served): the local message store. It lives in memory for
 * the process, one part per logged-in user, keyed by conversation type + target id. Listeners hear
 * of every change on the main thread (type null = everything may have changed).
 */
public final class ImStore {
    public interface Listener {
        void onChanged(Conversation.ConversationType type, String targetId);
    }

    static final class Entry {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        int unread;
        boolean top;
        boolean mentioned;
        long created = System.currentTimeMillis();

        Entry(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    static final class UserData {
        final LinkedHashMap<String, Entry> conversations = new LinkedHashMap<>();
        final Map<String, Conversation.ConversationNotificationStatus> mute = new HashMap<>();
        long since;
    }

    private static final Map<String, UserData> USERS = new HashMap<>();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static String user = "";
    private static String openKey;
    private static int nextId = 1;

    private ImStore() {
    }

    static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? 0 : type.getValue()) + "|" + targetId;
    }

    /** Forgets everything, listeners too (a new process). */
    static synchronized void reset() {
        USERS.clear();
        LISTENERS.clear();
        user = "";
        openKey = null;
        allPending = false;
    }

    static synchronized void setUser(String userId) {
        user = userId == null ? "" : userId;
    }

    static synchronized UserData data() {
        UserData d = USERS.get(user);
        if (d == null) {
            d = new UserData();
            USERS.put(user, d);
        }
        return d;
    }

    static synchronized Entry entry(Conversation.ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        Entry e = data().conversations.get(k);
        if (e == null && create) {
            e = new Entry(type, targetId);
            data().conversations.put(k, e);
        }
        return e;
    }

    /** Stores a message in its conversation and gives it an id. */
    static synchronized void add(Message m) {
        m.setMessageId(nextId++);
        entry(m.getConversationType(), m.getTargetId(), true).messages.add(m);
    }

    static synchronized Message find(int messageId) {
        for (Entry e : data().conversations.values())
            for (Message m : e.messages) if (m.getMessageId() == messageId) return m;
        return null;
    }

    static synchronized Message findByUid(String uid) {
        if (uid == null || uid.isEmpty()) return null;
        for (Entry e : data().conversations.values())
            for (Message m : e.messages) if (uid.equals(m.getUId())) return m;
        return null;
    }

    static synchronized boolean remove(int messageId) {
        for (Entry e : data().conversations.values()) {
            for (Iterator<Message> it = e.messages.iterator(); it.hasNext(); ) {
                Message m = it.next();
                if (m.getMessageId() == messageId) {
                    it.remove();
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead() && e.unread > 0) {
                        e.unread--;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    static synchronized List<Entry> entries() {
        return new ArrayList<>(data().conversations.values());
    }

    static synchronized void removeEntry(Conversation.ConversationType type, String targetId) {
        data().conversations.remove(key(type, targetId));
    }

    static synchronized List<Message> messages(Conversation.ConversationType type, String targetId) {
        Entry e = entry(type, targetId, false);
        return e == null ? new ArrayList<Message>() : new ArrayList<>(e.messages);
    }

    static synchronized Conversation.ConversationNotificationStatus mute(Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus s = data().mute.get(key(type, targetId));
        return s == null ? Conversation.ConversationNotificationStatus.NOTIFY : s;
    }

    static synchronized void setMute(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus s) {
        data().mute.put(key(type, targetId), s);
    }

    /** A snapshot of a conversation entry. */
    static synchronized Conversation snapshot(Entry e) {
        Conversation c = Conversation.obtain(e.type, e.targetId, null);
        c.setUnreadMessageCount(e.unread);
        c.setTop(e.top);
        c.setMentioned(e.mentioned);
        c.setNotificationStatus(mute(e.type, e.targetId));
        c.setSentTime(e.created);
        if (!e.messages.isEmpty()) {
            Message last = e.messages.get(e.messages.size() - 1);
            c.setLatestMessage(last.getContent());
            c.setLatestMessageId(last.getMessageId());
            c.setObjectName(last.getObjectName());
            c.setSenderUserId(last.getSenderUserId());
            c.setSentTime(last.getSentTime());
            c.setReceivedTime(last.getReceivedTime());
            c.setSentStatus(last.getSentStatus());
        }
        return c;
    }

    /** Conversations of the given types (all when none given): top ones first, then newest first. */
    static synchronized List<Conversation> list(Conversation.ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        for (Entry e : data().conversations.values()) {
            if (types == null || types.length == 0 || contains(types, e.type)) out.add(snapshot(e));
        }
        Collections.sort(out, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return out;
    }

    static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType t) {
        for (Conversation.ConversationType x : types) if (x == t) return true;
        return false;
    }

    static synchronized int unread(Conversation.ConversationType... types) {
        int n = 0;
        for (Entry e : data().conversations.values()) {
            if (types == null || types.length == 0 || contains(types, e.type)) n += e.unread;
        }
        return n;
    }

    static synchronized long since() {
        return data().since;
    }

    static synchronized void setSince(long since) {
        data().since = Math.max(data().since, since);
    }

    static synchronized boolean isOpen(Conversation.ConversationType type, String targetId) {
        return key(type, targetId).equals(openKey);
    }

    /** The conversation now on screen (its incoming messages are read at once), or null. */
    public static synchronized void setOpenConversation(Conversation.ConversationType type, String targetId) {
        openKey = type == null ? null : key(type, targetId);
    }

    public static void addListener(Listener l) {
        if (l != null && !LISTENERS.contains(l)) LISTENERS.add(l);
    }

    public static void removeListener(Listener l) {
        LISTENERS.remove(l);
    }

    private static boolean allPending;

    /**
     * Tells the listeners, on the main thread. A change of everything (type null, e.g. new user
     * info) is posted once however often it is reported before the listeners run.
     */
    public static void changed(final Conversation.ConversationType type, final String targetId) {
        if (type == null) {
            synchronized (ImStore.class) {
                if (allPending) return;
                allPending = true;
            }
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (type == null) {
                    synchronized (ImStore.class) {
                        allPending = false;
                    }
                }
                for (Listener l : LISTENERS) l.onChanged(type, targetId);
            }
        };
        if (type != null && Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** Whether a content of this class is stored (MessageTag ISPERSISTED). */
    static boolean persisted(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0;
    }

    /** Whether a content of this class counts as unread (MessageTag ISCOUNTED). */
    static boolean counted(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag != null && (tag.flag() & MessageTag.ISCOUNTED) != 0;
    }
}
