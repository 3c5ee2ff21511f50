/*
 * Imitates the RongCloud IM client with one process-wide set of static fields. init clears the
 * session, the listeners and the stores, and creates the single daemon executor that every network
 * request shares. connect posts the token to ImRelay on that executor. On the main thread it then
 * adopts the returned user id and starts a polling thread, and deliver() turns each polled batch
 * into stored messages and listener calls. Each connect, logout, disconnect, kick or rejected poll
 * raises the generation counter, so a pending connect result or poll loop that holds an older
 * value stops and only the newest session acts. Sends store a persisted message before posting and
 * report on the main thread, while the local store methods change ImStore and answer at once on
 * the calling thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import io.rong.common.LibStorageUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallNotificationMessage;

/**
 * Stand-in for the RongCloud IM SDK (not served): the IM client. It connects with a token through
 * the relay of the server stand-in ({@link ImRelay} describes the protocol), sends, polls for new
 * messages on a background thread and keeps conversations in {@link ImStore}. Callbacks of
 * network work arrive on the main thread; local store calls answer at once on the calling thread.
 */
public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final long POLL_MS = 500;
    private static final long TYPING_MS = 6000;

    private static Context appContext;
    private static String appKey;
    private static Handler main;
    private static ExecutorService io;
    private static volatile int generation;
    private static volatile String token;
    private static volatile String userId;
    private static volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;
    private static TypingStatusListener typingListener;
    private static boolean pushContentShow = true;
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final Map<String, Map<String, TypingStatus>> TYPING = new HashMap<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- setup and connection

    /** Starts the client for this process; drops any earlier session and store. */
    public static void init(Context context, String key) {
        generation++;
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appKey = key;
        main = new Handler(Looper.getMainLooper());
        if (io == null) {
            io = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "im-relay");
                    t.setDaemon(true);
                    return t;
                }
            });
        }
        token = null;
        userId = null;
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        statusListener = null;
        receiveListener = null;
        typingListener = null;
        synchronized (TYPING) {
            TYPING.clear();
        }
        ImStore.reset();
    }

    public static void init(Context context) {
        init(context, null);
    }

    /** The application context given to init (null before init). */
    public static Context getContext() {
        return appContext;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        synchronized (TYPES) {
            TYPES.put(tag.value(), type);
        }
    }

    /** The registered content class for a wire object name, or null. */
    public static Class<? extends MessageContent> getMessageType(String objectName) {
        synchronized (TYPES) {
            return TYPES.get(objectName);
        }
    }

    /**
     * timeLimit is ignored, and the call behaves exactly like connect(token, callback): one relay
     * request with no retry window. In the RongCloud SDK, timeLimit bounds how long connect keeps
     * trying before it fails with RC_CONNECT_TIMEOUT.
     */
    public static RongIMClient connect(String token, int timeLimit, ConnectCallback callback) {
        return connect(token, callback);
    }

    public static RongIMClient connect(final String imToken, final ConnectCallback callback) {
        final int gen = ++generation;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        executor().execute(new Runnable() {
            @Override
            public void run() {
                ConnectionErrorCode error;
                String user = null;
                try {
                    JSONObject r = ImRelay.post("/im/connect", new JSONObject().put("token", imToken));
                    int code = r.optInt("code");
                    user = r.optString("userId", "");
                    error = code == 200 && !user.isEmpty() ? null : ConnectionErrorCode.valueOf(code);
                } catch (IOException e) {
                    Log.w(TAG, "connect: " + e.getMessage());
                    error = ImRelay.base() == null ? ConnectionErrorCode.RC_NET_UNAVAILABLE : ConnectionErrorCode.RC_CONNECT_TIMEOUT;
                } catch (JSONException e) {
                    error = ConnectionErrorCode.UNKNOWN;
                }
                final ConnectionErrorCode err = error;
                final String uid = user;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) return;
                        if (err != null) {
                            setStatus(err == ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                                    ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                                    : err == ConnectionErrorCode.RC_CONN_USER_BLOCKED
                                    ? ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED
                                    : ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                            if (callback != null) callback.onError(err);
                            return;
                        }
                        token = imToken;
                        userId = uid;
                        ImStore.setUser(uid);
                        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                        startPolling(gen, imToken);
                        if (callback != null) callback.onSuccess(uid);
                    }
                });
            }
        });
        return INSTANCE;
    }

    /** Ends the session (no more messages); the local store of the user stays for this process. */
    public void logout() {
        generation++;
        token = null;
        userId = null;
        ImStore.setUser(null);
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void disconnect() {
        generation++;
        token = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public String getCurrentUserId() {
        return userId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingListener = listener;
    }

    /**
     * The setting is only kept in a static field, which init does not reset, and the callback
     * succeeds at once. In the RongCloud SDK this setting is sent to the server, because it
     * changes what remote pushes show.
     */
    public void setPushContentShowStatus(boolean show, OperationCallback callback) {
        pushContentShow = show;
        if (callback != null) callback.onSuccess();
    }

    public boolean getPushContentShowStatus() {
        return pushContentShow;
    }

    private static void setStatus(final ConnectionStatusListener.ConnectionStatus s) {
        if (status == s) return;
        status = s;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                ConnectionStatusListener l = statusListener;
                if (l != null && status == s) l.onChanged(s);
            }
        });
    }

    private static ExecutorService executor() {
        if (io == null) throw new IllegalStateException("RongIMClient.init was not called");
        return io;
    }

    static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else (main != null ? main : new Handler(Looper.getMainLooper())).post(r);
    }

    // ---------------------------------------------------------------- receiving

    private static void startPolling(final int gen, final String imToken) {
        final String user = userId; // fetched messages are the user's even after a reconnect, as the relay drops them
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                int failures = 0;
                while (gen == generation) {
                    try {
                        JSONObject r = ImRelay.post("/im/poll", new JSONObject().put("token", imToken).put("since", ImStore.since()));
                        if (gen != generation) break;
                        int code = r.optInt("code");
                        if (code == 200) {
                            if (failures > 0) setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                            failures = 0;
                            final JSONArray items = r.optJSONArray("messages");
                            if (items != null && items.length() > 0) {
                                long max = 0;
                                for (int i = 0; i < items.length(); i++) max = Math.max(max, items.getJSONObject(i).optLong("seq"));
                                ImStore.setSince(max);
                                runOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (user.equals(userId)) deliver(items);
                                    }
                                });
                            }
                            if ("KICKED".equals(r.optString("status"))) {
                                kicked();
                                break;
                            }
                        } else if (code == ConnectionErrorCode.RC_CONN_OTHER_DEVICE_LOGIN.getValue()) {
                            kicked();
                            break;
                        } else if (code == ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.getValue()) {
                            generation++;
                            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                            break;
                        } else if (code == ConnectionErrorCode.RC_CONN_USER_BLOCKED.getValue()) {
                            generation++;
                            setStatus(ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED);
                            break;
                        }
                    } catch (IOException | JSONException e) {
                        if (failures++ == 0) setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    }
                    try {
                        Thread.sleep(POLL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "im-poll");
        t.setDaemon(true);
        t.start();
    }

    /** Another client logged in with this account: the session ends. */
    private static void kicked() {
        generation++;
        token = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    /** Main thread: turns polled items into messages, stores them and calls the receive listener. */
    private static void deliver(JSONArray items) {
        List<Message> received = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            if (o == null) continue;
            Conversation.ConversationType type = Conversation.ConversationType.setValue(o.optInt("conversationType"));
            String targetId = o.optString("targetId");
            String sender = o.optString("senderUserId");
            String objectName = o.optString("objectName");
            String content = o.optString("content", "{}");
            long sentTime = o.optLong("sentTime", System.currentTimeMillis());
            if ("RC:TypSts".equals(objectName)) {
                onTyping(type, targetId, sender, content, sentTime);
            } else if ("RC:ReadNtf".equals(objectName)) {
                onReadReceipt(type, targetId, content);
            } else if ("RC:RcNtf".equals(objectName)) {
                onRecalled(o.optString("uid"), content, received);
            } else if (ImStore.findByUid(o.optString("uid")) == null) {
                Message m = decode(type, targetId, sender, objectName, content, sentTime);
                if (m == null) continue;
                m.setUId(o.optString("uid", null));
                received.add(m);
            }
        }
        for (int i = 0; i < received.size(); i++) {
            Message m = received.get(i);
            boolean stored = ImStore.persisted(m.getContent());
            if (stored) {
                ImStore.add(m);
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && ImStore.counted(m.getContent())) {
                    if (ImStore.isOpen(m.getConversationType(), m.getTargetId())) {
                        m.getReceivedStatus().setRead();
                    } else {
                        ImStore.Entry e = ImStore.entry(m.getConversationType(), m.getTargetId(), true);
                        e.unread++;
                        if (m.getContent().getMentionedInfo() != null && m.getContent().getMentionedInfo().mentions(userId)) e.mentioned = true;
                    }
                }
            }
            OnReceiveMessageListener l = receiveListener;
            if (l != null) {
                try {
                    l.onReceived(m, received.size() - 1 - i);
                } catch (RuntimeException ex) {
                    Log.e(TAG, "receive listener failed", ex);
                }
            }
            ImStore.changed(m.getConversationType(), m.getTargetId());
        }
    }

    private static Message decode(Conversation.ConversationType type, String targetId, String sender, String objectName, String json, long sentTime) {
        Class<? extends MessageContent> cls = getMessageType(objectName);
        if (cls == null) {
            Log.w(TAG, "no registered type for " + objectName + ", dropped");
            return null;
        }
        MessageContent content;
        try {
            content = cls.getConstructor(byte[].class).newInstance((Object) json.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e(TAG, "cannot decode " + objectName, e);
            return null;
        }
        if (content instanceof MediaMessageContent) ((MediaMessageContent) content).setLocalPath(null);
        if (content instanceof ImageMessage) ((ImageMessage) content).setThumUri(null);
        Message m = Message.obtain(targetId, type, content);
        m.setObjectName(objectName);
        m.setSenderUserId(sender);
        boolean mine = sender != null && sender.equals(userId);
        m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        return m;
    }

    /** The recalled message may still be among those of the same poll (not stored yet). */
    private static void onRecalled(String uid, String json, List<Message> received) {
        RecallNotificationMessage n;
        try {
            n = new RecallNotificationMessage(json.getBytes("UTF-8"));
        } catch (IOException e) {
            return;
        }
        Message m = null;
        for (Message r : received) {
            if (r.getUId() != null && (r.getUId().equals(uid) || r.getUId().equals(n.getMessageUId()))) m = r;
        }
        if (m == null) m = ImStore.findByUid(uid);
        if (m == null) m = ImStore.findByUid(n.getMessageUId());
        if (m == null) return;
        if (n.getOriginalObjectName() == null) n.setOriginalObjectName(m.getObjectName());
        m.setContent(n);
        ImStore.changed(m.getConversationType(), m.getTargetId());
    }

    private static void onReadReceipt(Conversation.ConversationType type, String targetId, String json) {
        long until;
        try {
            until = new JSONObject(json).optLong("lastMessageSendTime");
        } catch (JSONException e) {
            return;
        }
        boolean any = false;
        for (Message m : ImStore.messages(type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentStatus() == Message.SentStatus.SENT
                    && m.getSentTime() <= until) {
                m.setSentStatus(Message.SentStatus.READ);
                any = true;
            }
        }
        if (any) ImStore.changed(type, targetId);
    }

    private static void onTyping(final Conversation.ConversationType type, final String targetId, String sender, String json, long sentTime) {
        String what;
        try {
            what = new JSONObject(json).optString("typingContentType", "RC:TxtMsg");
        } catch (JSONException e) {
            what = "RC:TxtMsg";
        }
        final String key = ImStore.key(type, targetId);
        synchronized (TYPING) {
            Map<String, TypingStatus> m = TYPING.get(key);
            if (m == null) TYPING.put(key, m = new LinkedHashMap<>());
            m.put(sender, new TypingStatus(sender, what, System.currentTimeMillis()));
        }
        reportTyping(type, targetId);
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean removed = false;
                synchronized (TYPING) {
                    Map<String, TypingStatus> m = TYPING.get(key);
                    if (m == null) return;
                    long now = System.currentTimeMillis();
                    for (TypingStatus s : new ArrayList<>(m.values())) {
                        if (now - s.getSentTime() >= TYPING_MS - 50) {
                            m.remove(s.getUserId());
                            removed = true;
                        }
                    }
                }
                if (removed) reportTyping(type, targetId);
            }
        }, TYPING_MS);
    }

    private static void reportTyping(Conversation.ConversationType type, String targetId) {
        List<TypingStatus> now;
        synchronized (TYPING) {
            Map<String, TypingStatus> m = TYPING.get(ImStore.key(type, targetId));
            now = m == null ? new ArrayList<TypingStatus>() : new ArrayList<>(m.values());
        }
        TypingStatusListener l = typingListener;
        if (l != null) l.onTypingStatusChanged(type, targetId, now);
    }

    // ---------------------------------------------------------------- sending

    public void sendMessage(final Message message, final String pushContent, final String pushData, final IRongCallback.ISendMessageCallback callback) {
        send(message, pushContent, callback, false);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, pushContent, callback, true);
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, final SendImageMessageCallback callback) {
        send(message, pushContent, callback == null ? null : new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message m) {
                callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, ErrorCode e) {
                callback.onError(m, e);
            }

            @Override
            public void onProgress(Message m, int progress) {
                callback.onProgress(m, progress);
            }

            @Override
            public void onCanceled(Message m) {
            }
        }, true);
    }

    public void sendLocationMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(message, pushContent, callback, false);
    }

    private void send(final Message message, final String pushContent, final IRongCallback.ISendMessageCallback callback, final boolean media) {
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setContent(message.getContent());
        final boolean stored = ImStore.persisted(message.getContent());
        if (stored) ImStore.add(message);
        if (callback != null) callback.onAttached(message);
        if (stored) ImStore.changed(message.getConversationType(), message.getTargetId());
        final String tk = token;
        executor().execute(new Runnable() {
            @Override
            public void run() {
                ErrorCode error = null;
                String uid = null;
                long sentTime = 0;
                try {
                    if (tk == null) throw new IllegalStateException("not connected");
                    if (media) upload(tk, message, callback);
                    JSONObject r = post(tk, message.getConversationType(), message.getTargetId(), message.getObjectName(), message.getContent(), pushContent);
                    if (r.optInt("code") == 200) {
                        uid = r.optString("uid", null);
                        sentTime = r.optLong("sentTime", message.getSentTime());
                    } else {
                        error = ErrorCode.valueOf(r.optInt("code"));
                        if (error == ErrorCode.KICKED_OFFLINE) kicked();
                    }
                } catch (IllegalStateException e) {
                    error = ErrorCode.RC_NET_CHANNEL_INVALID;
                } catch (UploadFailed e) {
                    error = ErrorCode.RC_FILE_UPLOAD_FAILED;
                } catch (IOException | JSONException e) {
                    error = ErrorCode.RC_NET_UNAVAILABLE;
                }
                final ErrorCode err = error;
                final String id = uid;
                final long time = sentTime;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (err == null) {
                            message.setUId(id);
                            message.setSentTime(time);
                            message.setSentStatus(Message.SentStatus.SENT);
                        } else {
                            message.setSentStatus(Message.SentStatus.FAILED);
                        }
                        if (stored) ImStore.changed(message.getConversationType(), message.getTargetId());
                        if (callback != null) {
                            if (err == null) callback.onSuccess(message);
                            else callback.onError(message, err);
                        }
                    }
                });
            }
        });
    }

    private static final class UploadFailed extends IOException {
        UploadFailed(Throwable cause) {
            super(cause);
        }
    }

    /** Uploads the local file of a media content that has no URL yet and sets the URL. */
    private static void upload(String tk, final Message message, final IRongCallback.ISendMessageCallback callback) throws UploadFailed {
        MessageContent c = message.getContent();
        if (!(c instanceof MediaMessageContent)) return;
        MediaMessageContent media = (MediaMessageContent) c;
        Uri remote = media.getMediaUrl();
        if (remote != null && remote.getScheme() != null && remote.getScheme().startsWith("http")) return;
        Uri local = media.getLocalPath() != null ? media.getLocalPath() : remote;
        if (local == null || local.getPath() == null) throw new UploadFailed(new IOException("no file to send"));
        try {
            String url = ImRelay.upload(tk, new File(local.getPath()));
            media.setMediaUrl(Uri.parse(url));
            if (c instanceof ImageMessage) ((ImageMessage) c).setRemoteUri(Uri.parse(url));
        } catch (IOException e) {
            throw new UploadFailed(e);
        }
        if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
                }
            });
        }
    }

    private static JSONObject post(String tk, Conversation.ConversationType type, String targetId, String objectName, MessageContent content,
                                   String pushContent) throws IOException, JSONException {
        JSONObject wire = content == null ? new JSONObject() : new JSONObject(new String(content.encode(), "UTF-8"));
        wire.remove("localPath");
        for (String k : new String[]{"thumUri", "thumbUri"}) if (wire.optString(k).startsWith("file:")) wire.remove(k);
        String json = wire.toString();
        JSONObject body = new JSONObject().put("token", tk).put("conversationType", type.getValue()).put("targetId", targetId)
                .put("objectName", objectName).put("content", json).put("pushContent", pushContent == null ? "" : pushContent);
        return ImRelay.post("/im/send", body);
    }

    /** Sends a signal that is not stored (typing status, read receipt); the result is only logged. */
    private static void signal(final Conversation.ConversationType type, final String targetId, final String objectName, final JSONObject content) {
        final String tk = token;
        if (tk == null) return;
        executor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject().put("token", tk).put("conversationType", type.getValue()).put("targetId", targetId)
                            .put("objectName", objectName).put("content", content.toString()).put("pushContent", "");
                    ImRelay.post("/im/send", body);
                } catch (IOException | JSONException e) {
                    Log.w(TAG, objectName + ": " + e.getMessage());
                }
            }
        });
    }

    private static long lastTyping;

    /** Tells the other side of a private chat that this user is typing (at most every 5 s). */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        if (type != Conversation.ConversationType.PRIVATE || System.currentTimeMillis() - lastTyping < 5000) return;
        lastTyping = System.currentTimeMillis();
        try {
            signal(type, targetId, "RC:TypSts", new JSONObject().put("typingContentType", typingContentType));
        } catch (JSONException ignored) {
        }
    }

    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp, IRongCallback.ISendMessageCallback callback) {
        try {
            signal(type, targetId, "RC:ReadNtf", new JSONObject().put("lastMessageSendTime", timestamp).put("type", 1));
        } catch (JSONException ignored) {
        }
        if (callback != null) callback.onSuccess(null);
    }

    public void recallMessage(final Message message, final String pushContent, final ResultCallback<RecallNotificationMessage> callback) {
        final String tk = token;
        executor().execute(new Runnable() {
            @Override
            public void run() {
                ErrorCode error = null;
                try {
                    if (tk == null || message.getUId() == null) {
                        error = tk == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.PARAMETER_ERROR;
                    } else {
                        JSONObject r = ImRelay.post("/im/recall", new JSONObject().put("token", tk).put("uid", message.getUId())
                                .put("conversationType", message.getConversationType().getValue()).put("targetId", message.getTargetId()));
                        if (r.optInt("code") != 200) error = ErrorCode.valueOf(r.optInt("code"));
                    }
                } catch (IOException | JSONException e) {
                    error = ErrorCode.RC_NET_UNAVAILABLE;
                }
                final ErrorCode err = error;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (err != null) {
                            if (callback != null) callback.onError(err);
                            return;
                        }
                        RecallNotificationMessage n = new RecallNotificationMessage(userId, System.currentTimeMillis(), message.getObjectName());
                        Message stored = ImStore.find(message.getMessageId());
                        if (stored != null) stored.setContent(n);
                        message.setContent(n);
                        ImStore.changed(message.getConversationType(), message.getTargetId());
                        if (callback != null) callback.onSuccess(n);
                    }
                });
            }
        });
    }

    /**
     * type, targetId and mediaType are ignored, because the target file depends only on the url. A
     * file: url succeeds at once with its own path and no progress call. Otherwise the callback
     * receives a single onProgress(100) just before onSuccess, with no intermediate progress. The
     * RongCloud SDK reports progress while the download runs.
     */
    public void downloadMedia(Conversation.ConversationType type, String targetId, MediaType mediaType, final String url,
                              final DownloadMediaCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        final Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) {
            if (callback != null) callback.onSuccess(uri.getPath());
            return;
        }
        String name = uri.getLastPathSegment() == null ? "media" : uri.getLastPathSegment();
        final File to = new File(LibStorageUtils.getMediaDownloadDir(appContext), Integer.toHexString(url.hashCode()) + "_" + name);
        executor().execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = to.exists() && to.length() > 0;
                if (!ok) {
                    try {
                        ImRelay.download(url, to);
                        ok = true;
                    } catch (IOException e) {
                        Log.w(TAG, "download " + url + ": " + e.getMessage());
                    }
                }
                final boolean done = ok;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) return;
                        if (done) {
                            callback.onProgress(100);
                            callback.onSuccess(to.getAbsolutePath());
                        } else {
                            callback.onError(ErrorCode.RC_FILE_DOWNLOAD_FAILED);
                        }
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------- local store

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderId, receivedStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        ImStore.add(m);
        if (!m.getReceivedStatus().isRead() && ImStore.counted(content) && !ImStore.isOpen(type, targetId)) {
            ImStore.entry(type, targetId, true).unread++;
        }
        ImStore.changed(type, targetId);
        if (callback != null) callback.onSuccess(m);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content,
                                      ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content,
                                      long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(userId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus == null ? Message.SentStatus.SENT : sentStatus);
        m.setSentTime(sentTime);
        ImStore.add(m);
        ImStore.changed(type, targetId);
        if (callback != null) callback.onSuccess(m);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        List<Message> gone = new ArrayList<>();
        for (int id : messageIds == null ? new int[0] : messageIds) {
            Message m = ImStore.find(id);
            if (m != null && ImStore.remove(id)) gone.add(m);
        }
        for (Message m : gone) ImStore.changed(m.getConversationType(), m.getTargetId());
        if (callback != null) callback.onSuccess(!gone.isEmpty());
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImStore.Entry e = ImStore.entry(type, targetId, false);
        if (e != null) {
            synchronized (ImStore.class) {
                e.messages.clear();
                e.unread = 0;
                e.mentioned = false;
            }
            ImStore.changed(type, targetId);
        }
        if (callback != null) callback.onSuccess(true);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean had = ImStore.entry(type, targetId, false) != null;
        ImStore.removeEntry(type, targetId);
        if (had) ImStore.changed(type, targetId);
        if (callback != null) callback.onSuccess(had);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        ImStore.Entry e = ImStore.entry(type, targetId, false);
        if (callback != null) callback.onSuccess(e == null ? null : ImStore.snapshot(e));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (callback != null) callback.onSuccess(ImStore.list(types));
    }

    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        return ImStore.list(types);
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        if (callback != null) callback.onSuccess(ImStore.unread(types));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (callback != null) callback.onSuccess(ImStore.unread());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImStore.Entry e = ImStore.entry(type, targetId, false);
        boolean changed = false;
        if (e != null) {
            synchronized (ImStore.class) {
                changed = e.unread > 0 || e.mentioned;
                e.unread = 0;
                e.mentioned = false;
                for (Message m : e.messages) {
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
                }
            }
        }
        if (changed) ImStore.changed(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }

    /**
     * timestamp is ignored, and every unread message of the conversation is cleared locally before
     * the callback succeeds. In the RongCloud SDK, this call syncs the read position up to
     * timestamp to the user's other devices through the server.
     */
    public void syncConversationReadStatus(Conversation.ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        clearMessagesUnreadStatus(type, targetId, null);
        if (callback != null) callback.onSuccess();
    }

    /** The relay keeps no history beyond undelivered messages, so there is nothing remote to clean. */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, OperationCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    /**
     * The status is only kept in ImStore and reported back unchanged. In the RongCloud SDK, the
     * do-not-disturb setting of a conversation is saved on the server.
     */
    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        ImStore.setMute(type, targetId, status);
        ImStore.changed(type, targetId);
        if (callback != null) callback.onSuccess(status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (callback != null) callback.onSuccess(ImStore.mute(type, targetId));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        ImStore.entry(type, targetId, true).top = top;
        ImStore.changed(type, targetId);
        if (callback != null) callback.onSuccess(true);
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> all = ImStore.messages(type, targetId);
        List<Message> out = new ArrayList<>();
        boolean started = oldestMessageId < 0;
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
            Message m = all.get(i);
            if (started) out.add(m);
            else if (m.getMessageId() == oldestMessageId) started = true;
        }
        if (callback != null) callback.onSuccess(out);
    }

    public Message getMessage(int messageId) {
        return ImStore.find(messageId);
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message m = ImStore.find(messageId);
        if (m != null) {
            m.setExtra(extra);
            ImStore.changed(m.getConversationType(), m.getTargetId());
        }
        if (callback != null) {
            if (m != null) callback.onSuccess(true);
            else callback.onError(ErrorCode.PARAMETER_ERROR);
        }
    }

    private static boolean matches(Message m, String keyword, String[] objectNames) {
        if (objectNames != null && objectNames.length > 0) {
            boolean named = false;
            for (String n : objectNames) named |= n.equals(m.getObjectName());
            if (!named) return false;
        }
        List<String> words = m.getContent() == null ? null : m.getContent().getSearchableWord();
        if (words == null) return false;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String w : words) if (w != null && w.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> out = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            for (Conversation c : ImStore.list(types)) {
                int n = 0;
                for (Message m : ImStore.messages(c.getConversationType(), c.getTargetId())) if (matches(m, keyword, objectNames)) n++;
                if (n > 0) out.add(new SearchConversationResult(c, n));
            }
        }
        if (callback != null) callback.onSuccess(out);
    }

    /** Matching messages sent before beginTime (0: from the newest), newest first, at most count. */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        List<Message> all = ImStore.messages(type, targetId);
        List<Message> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && (count <= 0 || out.size() < count); i--) {
            Message m = all.get(i);
            if ((beginTime <= 0 || m.getSentTime() < beginTime) && !TextUtils.isEmpty(keyword) && matches(m, keyword, null)) out.add(m);
        }
        if (callback != null) callback.onSuccess(out);
    }

    // ---------------------------------------------------------------- types

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public static abstract class DownloadMediaCallback {
        public abstract void onSuccess(String localPath);

        public abstract void onProgress(int progress);

        public abstract void onError(ErrorCode errorCode);

        public void onCanceled() {
        }
    }

    public static abstract class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch follow. Returns true when handled. */
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus connectionStatus);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "网络不可用"), CONNECTED(0, "连接成功"), CONNECTING(1, "连接中"), UNCONNECTED(2, "未连接"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "账号已在其他设备登录"), TOKEN_INCORRECT(4, "Token 无效"), CONN_USER_BLOCKED(6, "用户已被封禁"),
            SIGN_OUT(12, "已退出登录"), SUSPEND(13, "连接挂起"), TIMEOUT(14, "连接超时");
            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum MediaType {
        IMAGE, AUDIO, VIDEO, FILE
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_NET_CHANNEL_INVALID(30001), RC_NET_UNAVAILABLE(30002), RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_USER_BLOCKED(31009), RC_CONN_OTHER_DEVICE_LOGIN(31010), RC_CONNECT_TIMEOUT(34006);
        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ConnectionErrorCode valueOf(int code) {
            for (ConnectionErrorCode c : values()) if (c.value == code) return c;
            return UNKNOWN;
        }
    }

    public enum ErrorCode {
        UNKNOWN(-1, "操作失败"), REJECTED_BY_BLACKLIST(405, "消息已发出，但被对方拒收了"), NOT_IN_GROUP(22406, "你不在该群组中"),
        USER_MUTED(21502, "你已被禁言"), RC_NET_CHANNEL_INVALID(30001, "未连接到聊天服务"), RC_NET_UNAVAILABLE(30002, "网络不可用"),
        RC_MSG_RESP_TIMEOUT(30003, "服务器没有响应"), KICKED_OFFLINE(31010, "账号已在其他设备登录"), PARAMETER_ERROR(33003, "参数错误"),
        RC_FILE_UPLOAD_FAILED(34011, "文件上传失败"), RC_FILE_DOWNLOAD_FAILED(34012, "文件下载失败");
        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) if (c.value == code) return c;
            return UNKNOWN;
        }
    }
}
