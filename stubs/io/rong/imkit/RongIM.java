package io.rong.imkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.BasicMessageItemProvider;
import io.rong.imkit.widget.provider.GroupNotificationMessageItemProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.InformationNotificationItemProvider;
import io.rong.imkit.widget.provider.RecallNotificationItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.ImStore;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.notification.RongNotificationInterface;

/**
 * Stand-in for the RongCloud IM SDK's UI kit entry (not served). It wraps {@link RongIMClient}
 * (connection, sending, store) and adds what the screens need: message providers, user/group info
 * providers, click listeners, unread observers, send and receive hooks, local notifications while
 * no activity is in front, and opening a conversation through the intent
 * {@code rong://<package>/conversation/<type>?targetId=<id>&title=<title>} (ACTION_VIEW).
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> TEMPLATES = new LinkedHashMap<>();
    private static final IContainerItemProvider.MessageProvider<?> BASIC = new BasicMessageItemProvider();
    private static final Map<IUnReadMessageObserver, Conversation.ConversationType[]> UNREAD = new LinkedHashMap<>();
    private static final Map<IUnReadMessageObserver, Integer> UNREAD_LAST = new HashMap<>();

    private static Context context;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static GroupUserInfoProvider groupUserInfoProvider;
    private static IGroupMembersProvider groupMembersProvider;
    private static boolean cacheUser = true, cacheGroup = true, cacheGroupUser = true;
    private static ConversationClickListener conversationClickListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static MessageInterceptor messageInterceptor;
    private static OnSendMessageListener sendMessageListener;
    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private static boolean attachUserInfo;
    private static boolean newComingIcon, unreadIcon;
    private static VoiceMessageType voiceMessageType = VoiceMessageType.Ordinary;
    private static int started;
    private static int notificationId = 1000;
    private static Application lifecycleApp;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context ctx) {
        init(ctx, null, true);
    }

    public static void init(Context ctx, String appKey) {
        init(ctx, appKey, true);
    }

    /** Starts the kit for this process (forgets any earlier session, store and cache). */
    public static void init(Context ctx, String appKey, boolean enablePush) {
        RongIMClient.init(ctx, appKey);
        context = RongIMClient.getContext();
        RongUserInfoManager.getInstance().clear();
        synchronized (TEMPLATES) {
            TEMPLATES.clear();
        }
        UNREAD.clear();
        UNREAD_LAST.clear();
        userInfoProvider = null;
        groupInfoProvider = null;
        groupUserInfoProvider = null;
        groupMembersProvider = null;
        conversationClickListener = null;
        conversationListBehaviorListener = null;
        messageInterceptor = null;
        sendMessageListener = null;
        receiveListener = null;
        Class<?>[] builtIn = {TextMessage.class, ImageMessage.class, GIFMessage.class, VoiceMessage.class, HQVoiceMessage.class,
                SightMessage.class, FileMessage.class, LocationMessage.class, ReferenceMessage.class, RichContentMessage.class,
                CommandNotificationMessage.class, ContactNotificationMessage.class, GroupNotificationMessage.class,
                InformationNotificationMessage.class, RecallNotificationMessage.class, RealTimeLocationStartMessage.class,
                CallSTerminateMessage.class};
        for (Class<?> c : builtIn) RongIMClient.registerMessageType(c.asSubclass(MessageContent.class));
        registerMessageTemplate(new InformationNotificationItemProvider());
        registerMessageTemplate(new GroupNotificationMessageItemProvider());
        registerMessageTemplate(new RecallNotificationItemProvider());
        RongIMClient.setOnReceiveMessageListener(KIT_RECEIVER);
        RongExtensionManager.getInstance().reset(appKey);
        RongMessageItemLongClickActionManager.getInstance().clear();
        ImStore.addListener(UNREAD_WATCH);
        if (context instanceof Application && lifecycleApp != context) {
            lifecycleApp = (Application) context;
            started = 0;
            lifecycleApp.registerActivityLifecycleCallbacks(FOREGROUND);
        }
    }

    public static RongIMClient connect(final String token, int timeLimit, final RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) m.onConnect(token);
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
                if (callback != null) callback.onDatabaseOpened(status);
            }
        });
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return connect(token, -1, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) throw new IllegalArgumentException(provider.getClass() + " has no @ProviderTag");
        synchronized (TEMPLATES) {
            TEMPLATES.put(tag.messageContent(), provider);
        }
    }

    /** The provider that draws this content type (the basic one when none was registered). */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> type) {
        synchronized (TEMPLATES) {
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                IContainerItemProvider.MessageProvider<?> p = TEMPLATES.get(c);
                if (p != null) return p;
            }
        }
        return BASIC;
    }

    /** Every registered provider, then the basic one. */
    public static List<IContainerItemProvider.MessageProvider<?>> getMessageTemplates() {
        synchronized (TEMPLATES) {
            List<IContainerItemProvider.MessageProvider<?>> all = new ArrayList<>(TEMPLATES.values());
            all.add(BASIC);
            return all;
        }
    }

    /** The list summary of a message, as its provider gives it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Spannable getSummary(Message message) {
        if (message == null || message.getContent() == null) return null;
        IContainerItemProvider.MessageProvider p = getMessageTemplate(message.getContent().getClass());
        return p.getSummary(new UIMessage(message));
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUser = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroup = isCacheGroupInfo;
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
        cacheGroupUser = isCacheGroupUserInfo;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static GroupInfoProvider getGroupInfoProvider() {
        return groupInfoProvider;
    }

    public static GroupUserInfoProvider getGroupUserInfoProvider() {
        return groupUserInfoProvider;
    }

    public static boolean isUserInfoCached() {
        return cacheUser;
    }

    public static boolean isGroupInfoCached() {
        return cacheGroup;
    }

    public static boolean isGroupUserInfoCached() {
        return cacheGroupUser;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    // ---------------------------------------------------------------- instance API

    public void setMessageAttachedUserInfo(boolean state) {
        attachUserInfo = state;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().setGroupUserInfo(groupUserInfo);
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public static IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    public void setVoiceMessageType(VoiceMessageType type) {
        voiceMessageType = type;
    }

    public VoiceMessageType getVoiceMessageType() {
        return voiceMessageType;
    }

    public void enableNewComingMessageIcon(boolean state) {
        newComingIcon = state;
    }

    public void enableUnreadMessageIcon(boolean state) {
        unreadIcon = state;
    }

    public static boolean isNewComingMessageIconEnabled() {
        return newComingIcon;
    }

    public static boolean isUnreadMessageIconEnabled() {
        return unreadIcon;
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) m.onDisconnect();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) m.onDisconnect();
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void recallMessage(Message message, String pushContent) {
        RongIMClient.getInstance().recallMessage(message, pushContent, null);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus status,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, status, content, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus status,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, status, content, sentTime, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus status, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, status, content, callback);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void downloadMedia(Conversation.ConversationType type, String targetId, RongIMClient.MediaType mediaType, String url,
                              RongIMClient.DownloadMediaCallback callback) {
        RongIMClient.getInstance().downloadMedia(type, targetId, mediaType, url, callback);
    }

    // ---------------------------------------------------------------- unread observers

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        if (observer == null) return;
        UNREAD.put(observer, types);
        int n = RongIMClientUnread.count(types);
        UNREAD_LAST.put(observer, n);
        observer.onCountChanged(n);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        UNREAD.remove(observer);
        UNREAD_LAST.remove(observer);
    }

    private static final class RongIMClientUnread {
        static int count(Conversation.ConversationType... types) {
            final int[] n = {0};
            RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    n[0] = count;
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            }, types);
            return n[0];
        }
    }

    private static final ImStore.Listener UNREAD_WATCH = new ImStore.Listener() {
        @Override
        public void onChanged(Conversation.ConversationType type, String targetId) {
            for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : new ArrayList<>(UNREAD.entrySet())) {
                int n = RongIMClientUnread.count(e.getValue());
                Integer last = UNREAD_LAST.put(e.getKey(), n);
                if (last == null || last != n) e.getKey().onCountChanged(n);
            }
        }
    };

    // ---------------------------------------------------------------- opening conversations

    public void startPrivateChat(Context ctx, String targetUserId, String title) {
        startConversation(ctx, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context ctx, String targetGroupId, String title) {
        startConversation(ctx, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    public void startConversation(Context ctx, Conversation.ConversationType type, String targetId, String title) {
        startConversation(ctx, type, targetId, title, 0);
    }

    /** Opens the app's conversation screen (the activity that handles the rong:// conversation URI). */
    public void startConversation(Context ctx, Conversation.ConversationType type, String targetId, String title, long fixedMsgSentTime) {
        if (ctx == null || type == null || targetId == null) throw new IllegalArgumentException("context, type and targetId are required");
        Uri.Builder b = Uri.parse("rong://" + ctx.getPackageName()).buildUpon().appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title == null ? "" : title);
        if (fixedMsgSentTime > 0) b.appendQueryParameter("fixedMsgSentTime", String.valueOf(fixedMsgSentTime));
        Intent intent = new Intent(Intent.ACTION_VIEW, b.build());
        intent.setPackage(ctx.getPackageName());
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    // ---------------------------------------------------------------- sending

    private static Message beforeSend(Message message) {
        if (attachUserInfo && message.getContent() != null && message.getContent().getUserInfo() == null) {
            String me = RongIMClient.getInstance().getCurrentUserId();
            if (me != null) message.getContent().setUserInfo(RongUserInfoManager.getInstance().getUserInfo(me));
        }
        OnSendMessageListener l = sendMessageListener;
        return l == null ? message : l.onSend(message);
    }

    private static void afterSend(Message message, RongIMClient.ErrorCode error) {
        OnSendMessageListener l = sendMessageListener;
        if (l != null) l.onSent(message, error == null ? null : SentMessageErrorCode.valueOf(error.getValue()));
    }

    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message m = beforeSend(message);
        if (m == null) return;
        RongIMClient.getInstance().sendMessage(m, pushContent, pushData, callback instanceof IRongCallback.ISendMediaMessageCallback
                ? wrap((IRongCallback.ISendMediaMessageCallback) callback) : new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message msg) {
                if (callback != null) callback.onAttached(msg);
            }

            @Override
            public void onSuccess(Message msg) {
                afterSend(msg, null);
                if (callback != null) callback.onSuccess(msg);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                afterSend(msg, errorCode);
                if (callback != null) callback.onError(msg, errorCode);
            }
        });
    }

    public void sendLocationMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        Message m = beforeSend(message);
        if (m == null) return;
        RongIMClient.getInstance().sendMediaMessage(m, pushContent, pushData, wrap(callback));
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, final RongIMClient.SendImageMessageCallback callback) {
        Message m = beforeSend(message);
        if (m == null) return;
        RongIMClient.getInstance().sendImageMessage(m, pushContent, pushData, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message msg) {
                if (callback != null) callback.onAttached(msg);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                afterSend(msg, errorCode);
                if (callback != null) callback.onError(msg, errorCode);
            }

            @Override
            public void onSuccess(Message msg) {
                afterSend(msg, null);
                if (callback != null) callback.onSuccess(msg);
            }

            @Override
            public void onProgress(Message msg, int progress) {
                if (callback != null) callback.onProgress(msg, progress);
            }
        });
    }

    private static IRongCallback.ISendMediaMessageCallback wrap(final IRongCallback.ISendMediaMessageCallback callback) {
        return new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message msg, int progress) {
                if (callback != null) callback.onProgress(msg, progress);
            }

            @Override
            public void onCanceled(Message msg) {
                if (callback != null) callback.onCanceled(msg);
            }

            @Override
            public void onAttached(Message msg) {
                if (callback != null) callback.onAttached(msg);
            }

            @Override
            public void onSuccess(Message msg) {
                afterSend(msg, null);
                if (callback != null) callback.onSuccess(msg);
            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode errorCode) {
                afterSend(msg, errorCode);
                if (callback != null) callback.onError(msg, errorCode);
            }
        };
    }

    // ---------------------------------------------------------------- receiving and notifications

    private static final RongIMClient.OnReceiveMessageListener KIT_RECEIVER = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            MessageInterceptor interceptor = messageInterceptor;
            if (interceptor != null && interceptor.intercept(message)) return true;
            UserInfo sender = message.getContent() == null ? null : message.getContent().getUserInfo();
            if (sender != null && sender.getUserId() != null) RongUserInfoManager.getInstance().setUserInfo(sender);
            for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) m.onReceivedMessage(message);
            RongIMClient.OnReceiveMessageListener app = receiveListener;
            boolean handled = app != null && app.onReceived(message, left);
            if (!handled) notifyInBackground(message);
            return handled;
        }
    };

    /** Posts a notification for a new counted message while no activity of the app is started. */
    private static void notifyInBackground(Message message) {
        if (started > 0 || context == null || message.getMessageDirection() != Message.MessageDirection.RECEIVE) return;
        MessageTag tag = message.getContent() == null ? null : message.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag == null || (tag.flag() & MessageTag.ISCOUNTED) == 0) return;
        final Conversation.ConversationNotificationStatus[] mute = {Conversation.ConversationNotificationStatus.NOTIFY};
        RongIMClient.getInstance().getConversationNotificationStatus(message.getConversationType(), message.getTargetId(),
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus s) {
                        mute[0] = s;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        if (mute[0] == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) return;
        RongUserInfoManager users = RongUserInfoManager.getInstance();
        boolean group = message.getConversationType() == Conversation.ConversationType.GROUP;
        String title;
        if (group) {
            Group g = users.getGroupInfo(message.getTargetId());
            title = g != null && g.getName() != null ? g.getName() : message.getTargetId();
        } else {
            title = users.getDisplayName(null, message.getSenderUserId());
        }
        Spannable summary = getSummary(message);
        String text = RongIMClient.getInstance().getPushContentShowStatus() ? String.valueOf(summary) : "你收到了一条新消息";
        if (group) text = users.getDisplayName(message.getTargetId(), message.getSenderUserId()) + ": " + text;
        PushNotificationMessage push = PushNotificationMessage.fromMessage(message, title, text);
        int id = ++notificationId;
        Intent arrived = new Intent("io.rong.push.intent.MESSAGE_ARRIVED");
        arrived.setPackage(context.getPackageName());
        arrived.putExtra("pushType", "RONG");
        arrived.putExtra("message", push);
        arrived.putExtra("left", id);
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(arrived, 0);
        if (receivers != null && !receivers.isEmpty()) context.sendBroadcast(arrived);
        else RongNotificationInterface.sendNotification(context, push, id);
    }

    private static final Application.ActivityLifecycleCallbacks FOREGROUND = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0) started--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    // ---------------------------------------------------------------- types

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface MessageInterceptor {
        /** True: the kit drops the received message (no listener, no notification). */
        boolean intercept(Message message);
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to send nothing. */
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public enum SentMessageErrorCode {
        UNKNOWN(-1), REJECTED_BY_BLACKLIST(405), NOT_IN_GROUP(22406), USER_MUTED(21502), NOT_CONNECTED(30001),
        NETWORK_UNAVAILABLE(30002), UPLOAD_FAILED(34011);
        private final int value;

        SentMessageErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static SentMessageErrorCode valueOf(int code) {
            for (SentMessageErrorCode c : values()) if (c.value == code) return c;
            return UNKNOWN;
        }
    }

    public enum VoiceMessageType {
        Ordinary, HighQuality
    }
}
