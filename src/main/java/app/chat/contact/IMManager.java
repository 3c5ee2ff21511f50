/*
 * Wraps the RongCloud IM SDK behind one lazily created singleton. init wires up data providers,
 * custom message types, long-click menu actions, and the click, receive and send listeners, while
 * connectIM and refreshToken drive the connection and retry once with a fresh token. Incoming
 * group, contact, command and pack messages become local tip messages, GroupManager and
 * FriendManager calls, and EventBus events. User and group display data flow from the app's HTTP
 * API into the SDK's caches through updateGroupInfoByRemote and the update*Cache methods. init
 * must run before anything else here touches the SDK.
 */
package app.chat.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yc.chat.Application;
import com.yc.chat.activity.IMImagePreViewActivity;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseSettlementModel;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.GroupOptMessageDataBean;
import com.yc.chat.bean.GroupUserBean;
import com.yc.chat.bean.PackBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.db.entity.CircleTip;
import com.yc.chat.im.event.GroupOptEvent;
import com.yc.chat.im.message.CircleTipMessage;
import com.yc.chat.im.ContactBlackMessage;
import com.yc.chat.im.message.ContactMessage;
import com.yc.chat.im.ContactOptMessage;
import com.yc.chat.im.message.EmojiMessage;
import com.yc.chat.im.message.GroupOptMessage;
import com.yc.chat.im.message.LinkMessage;
import com.yc.chat.im.message.LocalOptMessage;
import com.yc.chat.im.message.PackGotMessage;
import com.yc.chat.im.message.PackMessage;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.retrofit.SettlementOb;
import com.yc.chat.util.YCRouterUtil;

import app.circle.text.CircleTipRepository;
import app.chat.extension.ChatExtensionModule;
import com.yc.chat.im.EmotionMessageEvent;
import com.yc.chat.im.CollectMessageEvent;
import com.yc.chat.im.DeleteMessageEvent;
import com.yc.chat.im.ForwardMessageEvent;
import com.yc.chat.im.KickedEvent;
import com.yc.chat.im.DeletedEvent;
import com.yc.chat.im.NeedFinishEvent;
import com.yc.chat.im.UserLongClickEvent;
import app.chat.unread.UnreadMessageObserver;
import chat.message.provider.CommandNotificationProvider;
import chat.message.provider.ContactCardProvider;
import chat.message.provider.EmojiProvider;
import chat.message.provider.FriendTipProvider;
import chat.message.provider.LinkProvider;
import chat.message.provider.PackGotProvider;
import chat.message.provider.PackMessageProvider;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.Observable;

import io.rong.callkit.RongCallKit;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.eventbus.EventBus;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.GroupNotificationMessageItemProvider;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imkit.widget.provider.SightMessageItemProvider;
import io.rong.imlib.IRongCallback;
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
import io.rong.message.MediaMessageContent;
import io.rong.message.ReferenceMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMManager {

    /**
     * The single shared manager, assigned only inside getInstance and never cleared.
     */
    public static IMManager instance;
    /**
     * Set by init to the application context rather than the passed context, so this long-lived
     * singleton does not hold on to an Activity.
     */
    public Context appContext;

    /**
     * Creates the manager on first use, checking again under the class lock so that two first
     * callers racing past the outer null check do not each construct one.
     */
    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }

        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private IMManager() {
    }

    /**
     * Loads a group and its members from the HTTP API and pushes the group name, avatar and each
     * member's nickname into the SDK caches. It then reports the members to whichever callbacks
     * are non-null: the IM callback receives UserInfo objects and the CallKit callback receives
     * the user ids, in the same order. A response with no data, or with a null member list, calls
     * neither callback.
     */
    private void updateGroupInfoByRemote(final String groupId, int mLimit, final RongIM.IGroupMemberCallback callback, final RongCallKit.OnGroupMembersResult callback2) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("groupId", groupId);
        // Only a non-negative limit is sent as userNum. Every caller in this class passes -1, so
        // the request never includes it.
        if (mLimit >= 0) dataMap.put("userNum", mLimit);
        Observable<BaseModel<GroupInfoBean>> obs1 = ApiManager.getApiServer().groupInfoRX(dataMap);
        new EntityOb<GroupInfoBean>(true) {
            @Override
            public void onDataDeal(boolean success, int status, GroupInfoBean data, String msg) {
                // An empty or failed response stops here; the caches are left untouched and no
                // callback fires.
                if (data == null) return;
                // An empty avatar becomes a null portrait URI instead of an Uri.parse of an empty
                // string.
                updateGroupInfoCache(data.id, data.groupName, TextUtils.isEmpty(data.avatar) ? null : Uri.parse(data.avatar));
                ArrayList<GroupUserBean> infoArrayList = data.userGroupInfoList;
                if (infoArrayList != null) {
                    List<UserInfo> cacheArrayList = new ArrayList<>();
                    ArrayList<String> list = new ArrayList<>();
                    for (GroupUserBean info : infoArrayList) {
                        // If the member is also a local friend, the friend's name replaces the
                        // group nickname. For example, a member whose group nickname is "X" but
                        // who is saved as friend "Y" is cached as "Y".
                        UserBean tempBean = FriendManager.getInstance().getFriend(info.userAccount);
                        String nickname = tempBean != null ? tempBean.getFriendName() : info.getNickName();
                        // Writes the member's group-specific nickname before building the
                        // UserInfo, so the group-member cache and the list handed back to the
                        // callbacks carry the same name.
                        updateGroupMemberInfoCache(groupId, info.userAccount, nickname);
                        UserInfo userInfo = new UserInfo(info.userAccount, nickname, TextUtils.isEmpty(info.avatar) ? null : Uri.parse(info.avatar));
                        cacheArrayList.add(userInfo);
                        list.add(userInfo.getUserId());
                    }
                    if (callback != null) {
                        callback.onGetGroupMembersResult(cacheArrayList);
                    }
                    if (callback2 != null) {
                        callback2.onGotMemberList(list);
                    }
                }
            }
        }.bindObed(obs1);
    }

    /**
     * Configures the app's observer with the same conversation types it is registered for, and
     * excludes blocked conversations, before handing it to the SDK.
     */
    public void addUnReadMessageCountChangedObserver(UnreadMessageObserver observer, Conversation.ConversationType[] conversationTypes) {
        if (observer != null) {
            observer.setConversationTypes(conversationTypes);
            observer.setContainBlocked(false);
        }
        // Registration happens even when observer is null; only the configuration step is skipped.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, conversationTypes);
    }

    /**
     * Starts a three-step asynchronous chain. It looks the conversation up, clears its local and
     * remote messages in ClearConversationCallback, then removes it from the list in
     * ClearMessagesCallback. No result is reported back, and any failing step silently ends the
     * chain.
     */
    public void clearConversationAndMessage(Conversation.ConversationType conversationType, String targetId) {
        RongIM.getInstance().getConversation(conversationType, targetId, new ClearConversationCallback(this, conversationType, targetId));
    }

    /**
     * 消息删除
     *
     * @param messageId 消息id
     * @param callback  callback
     */
    public void clearMessage(int messageId, RongIMClient.ResultCallback<Boolean> callback) {
        // Wraps the single id in an array because the SDK deletes by id list; the callback may be
        // null.
        RongIM.getInstance().deleteMessages(new int[]{messageId}, callback);
    }

    /**
     * Marks every conversation of the given types as read: it clears the local unread state, sends
     * read receipts for private and encrypted chats, and syncs the read position to the server.
     * Each conversation uses its own sent time as the read point.
     */
    public void clearMessageUnreadStatus(Conversation.ConversationType[] conversationTypes) {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null or empty conversation list, or a lookup error, does nothing.
                if (conversations != null && conversations.size() > 0) {
                    for (Conversation conversation : conversations) {
                        RongIM.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);
                        // Read receipts go only to the other party of one-to-one chats. Group and
                        // other conversation types get only the local clear and the sync below.
                        // The send outcome is ignored.
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE || conversation.getConversationType() == Conversation.ConversationType.ENCRYPTED) {
                            RongIMClient.getInstance().sendReadReceiptMessage(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode e) {

                                }
                            });
                        }
                        // Runs for every conversation type, marking everything up to the latest
                        // message's sent time as read on other devices.
                        RongIMClient.getInstance().syncConversationReadStatus(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), null);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        }, conversationTypes);
    }

    /**
     * 清空指定单聊 、群聊 本地和远端消息
     */
    public void clearMessages(final Conversation.ConversationType conversationType, final String targetId, final RongIMClient.ResultCallback<Boolean> callback) {
        // Unlike clearConversationAndMessage, this keeps the conversation in the list. The
        // callback receives only the result of the local clear, or the lookup error; the remote
        // clean-up below reports nothing.
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(Boolean bool) {
                        if (callback != null) {
                            callback.onSuccess(bool);
                        }
                    }
                });
                // Requested right after the local clear is started, without waiting for it, and
                // cleans everything sent before now.
                RongIMClient.getInstance().cleanRemoteHistoryMessages(conversationType, targetId, System.currentTimeMillis(), null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Connects the SDK with the user's stored IM token. On success it caches the user's own
     * profile and attaches connectionStatusListener. When the token is rejected and refreshToken
     * is true, it fetches a new token once, and refreshToken then calls back in with false. A
     * second rejection therefore sends the user to login instead of looping.
     */
    public void connectIM(final UserBean userBean, final boolean refreshToken) {
        // Without a user there is no token to connect with, so the app goes straight to the login
        // screen.
        if (userBean == null) {
            Application.getApp().toLogin("登录信息已过期，请重新登录");
            return;
        }

        // Detaches the status listener while switching accounts and connecting, so status changes
        // during this window do not reach connectionStatusListener. It is attached again only in
        // onSuccess.
        RongIM.setConnectionStatusListener(null);
        // Logs out first only when a different account is still signed in to the SDK. Reconnecting
        // the same account skips the logout.
        if (!TextUtils.isEmpty(RongIM.getInstance().getCurrentUserId()) && !TextUtils.equals(RongIM.getInstance().getCurrentUserId(), userBean.getGDAccount())) {
            RongIM.getInstance().logout();
        }
        RongIM.connect(userBean.getIMToken(), -1, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String accountId) {
                // Seeds the user cache with the signed-in user's own name and avatar, so their
                // messages show correctly without a provider lookup.
                IMManager.getInstance().updateUserInfoCache(userBean.getGDAccount(), userBean.getFriendName(), TextUtils.isEmpty(userBean.getAvatar()) ? null : Uri.parse(userBean.getAvatar()));
                RongIM.setConnectionStatusListener(connectionStatusListener);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // A rejected token is retried at most once through refreshToken. With refreshToken
                // false, as when called from refreshToken itself, the session is treated as
                // expired.
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    if (refreshToken) {
                        IMManager.this.refreshToken(userBean);
                    } else {
                        Application.getApp().toLogin("聊天服务已失效，请重新登录");
                    }
                } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT) {
                    // Timeouts and blocked accounts only show a message; the user stays on the
                    // current screen and no retry is made here.
                    ToastUtils2.getInstance().show("网络不可用,请检查网络连接");
                } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_USER_BLOCKED) {
                    ToastUtils2.getInstance().show("聊天服务被禁用");
                } else {
                    // Any other error shows the numeric SDK error code as text.
                    ToastUtils2.getInstance().show(errorCode.getValue() + "");
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * Reads the SDK's current connection state directly; nothing is cached here.
     */
    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectStatus() {
        return RongIM.getInstance().getCurrentConnectionStatus();
    }

    /**
     * Forwards the SDK's conversation lookup to the caller. A null resultCallback is allowed, and
     * the result is then discarded.
     */
    public void getConversation(Conversation.ConversationType conversationType, String targetId, final RongIMClient.ResultCallback<Conversation> resultCallback) {
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(conversation);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (resultCallback != null) {
                    resultCallback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Forwards the do-not-disturb status lookup. A null resultCallback is allowed.
     */
    public void getConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> resultCallback) {
        RongIM.getInstance().getConversationNotificationStatus(conversationType, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(status);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (resultCallback != null) {
                    resultCallback.onError(errorCode);
                }
            }
        });
    }

    /**
     * One-time SDK setup. It registers the user, group and member providers, the custom message
     * types and templates, the chat extension module, the long-click menu actions, and the click,
     * receive and send listeners. It must run before connectIM, because the listeners registered
     * here decide how incoming and outgoing messages are handled.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        RongIM.init(context, "", true);
        // The outcome of enabling push content display is ignored.
        RongIMClient.getInstance().setPushContentShowStatus(true, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        RongIM.getInstance().setMessageAttachedUserInfo(false);
        // Called by the SDK for an unknown user id. It returns null at once and starts an HTTP
        // lookup; when that lookup answers, refreshUserInfoCache pushes the friend name and avatar
        // into the cache. A failed lookup leaves the user uncached.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("gdAccount", userId);
                Observable<BaseModel<UserBean>> obs1 = ApiManager.getApiServer().userInfoRX(dataMap);
                new EntityOb<UserBean>() {
                    @Override
                    public void onDataDeal(boolean success, int status, UserBean data, String msg) {
                        if (data == null) return;
                        UserInfo userInfo = new UserInfo(data.gdAccount, data.getFriendName(), TextUtils.isEmpty(data.getAvatar()) ? null : Uri.parse(data.getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }.bindObed(obs1);
                // Returning null means the answer is supplied only asynchronously through
                // refreshUserInfoCache above.
                return null;
            }
        }, true);
        // Group info is always fetched remotely. The result reaches the SDK only through
        // updateGroupInfoCache inside updateGroupInfoByRemote, so this returns null.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String groupId) {
                updateGroupInfoByRemote(groupId, -1, null, null);
                return null;
            }
        }, true);
        // Always returns null. Group nicknames reach the cache only through
        // updateGroupMemberInfoCache, called while loading groups or handling group notifications.
        RongIM.setGroupUserInfoProvider(new RongIM.GroupUserInfoProvider() {
            @Override
            public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
                return null;
            }
        }, true);
        // Member lists for the chat UI come from the same remote group lookup. The callback fires
        // only if the response contains a member list.
        RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
            @Override
            public void getGroupMembers(String groupId, RongIM.IGroupMemberCallback callback) {
                updateGroupInfoByRemote(groupId, -1, callback, null);
            }
        });
        // CallKit's member request is answered through onGroupMembersResult with the member ids.
        // The null return defers the result to that callback.
        RongCallKit.setGroupMemberProvider(new RongCallKit.GroupMembersProvider() {
            @Override
            public ArrayList<String> getMemberList(String s, RongCallKit.OnGroupMembersResult onGroupMembersResult) {
                updateGroupInfoByRemote(s, -1, null, onGroupMembersResult);
                return null;
            }
        });
        /* 注册消息类型及展示模板 */
        RongIM.registerMessageType(CircleTipMessage.class);
        // Each registerMessageType makes the SDK able to decode that content type, and a
        // registerMessageTemplate that follows it adds a custom bubble. Types registered with no
        // template after them (CircleTip, GroupOpt, ContactOpt and ContactBlack) are handled in
        // onReceived instead.
        RongIM.registerMessageType(EmojiMessage.class);
        RongIM.registerMessageTemplate(new EmojiProvider());
        RongIM.registerMessageType(LocalOptMessage.class);
        RongIM.registerMessageTemplate(new FriendTipProvider());
        RongIM.registerMessageType(PackMessage.class);
        RongIM.registerMessageTemplate(new PackMessageProvider());
        RongIM.registerMessageType(LinkMessage.class);
        RongIM.registerMessageTemplate(new LinkProvider());
        RongIM.registerMessageType(PackGotMessage.class);
        RongIM.registerMessageTemplate(new PackGotProvider());
        RongIM.registerMessageType(GroupOptMessage.class);
        RongIM.registerMessageType(GroupNotificationMessage.class);
        RongIM.registerMessageTemplate(new GroupNotificationMessageItemProvider());
        RongIM.registerMessageType(CommandNotificationMessage.class);
        RongIM.registerMessageTemplate(new CommandNotificationProvider());
        RongIM.registerMessageType(RealTimeLocationStartMessage.class);
        RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
        RongIM.registerMessageType(ContactOptMessage.class);
        RongIM.registerMessageType(ContactBlackMessage.class);
        RongIM.registerMessageType(SightMessage.class);
        RongIM.registerMessageTemplate(new SightMessageItemProvider());
        RongIM.registerMessageType(ContactMessage.class);
        RongIM.registerMessageTemplate(new ContactCardProvider());
        // Voice messages are recorded as the high-quality type, which is why the menu filters
        // below accept HQVoiceMessage alongside VoiceMessage.
        RongIM.getInstance().setVoiceMessageType(RongIM.VoiceMessageType.HighQuality);
        // Finds the SDK's built-in input extension module so that it can be replaced by
        // ChatExtensionModule. If no module list exists, the new module is still registered.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                // The default module is removed before the app's own is added, so the input panel
                // shows only ChatExtensionModule's items.
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }
        RongExtensionManager.getInstance().registerExtensionModule(new ChatExtensionModule());
        // Collect menu entry. It shows for text, image, GIF, file, voice, sight and contact-card
        // messages that did not fail or get cancelled, outside encrypted chats. Emoji and location
        // messages are left out, unlike the forward action.
        MessageItemLongClickAction collectAction = new MessageItemLongClickAction.Builder().title("").showFilter(new MessageItemLongClickAction.Filter() {
            @Override
            public boolean filter(UIMessage uiMessage) {
                MessageContent messageContent = uiMessage.getContent();
                return (messageContent instanceof TextMessage || messageContent instanceof ImageMessage || messageContent instanceof
                        GIFMessage || messageContent instanceof FileMessage
                        || messageContent instanceof VoiceMessage || messageContent instanceof HQVoiceMessage || messageContent instanceof
                        SightMessage || messageContent instanceof ContactMessage) && uiMessage.getSentStatus() != Message.SentStatus.FAILED
                        && uiMessage.getSentStatus() != Message.SentStatus.CANCELED && !uiMessage.getConversationType().equals
                        (Conversation.ConversationType.ENCRYPTED);
            }
        }).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
            @Override
            public boolean onMessageItemLongClick(Context context, final UIMessage message) {
                // The action only posts an event carrying the raw message; a subscriber elsewhere
                // does the actual collecting.
                CollectMessageEvent event = new CollectMessageEvent(message.getMessage());
                EventBus.getDefault().post(event);
                return false;
            }
        }).build();
        // Add-sticker menu entry. It shows only for successfully sent image and GIF messages
        // outside encrypted chats, and posts an EmotionMessageEvent for a subscriber to handle.
        MessageItemLongClickAction addStickerAction = new MessageItemLongClickAction.Builder().title("").showFilter(new MessageItemLongClickAction.Filter() {
            @Override
            public boolean filter(UIMessage uiMessage) {
                MessageContent messageContent = uiMessage.getContent();
                return (messageContent instanceof ImageMessage || messageContent instanceof GIFMessage) && uiMessage.getSentStatus() != Message
                        .SentStatus.FAILED && uiMessage.getSentStatus() != Message.SentStatus.CANCELED && !uiMessage.getConversationType()
                        .equals(Conversation.ConversationType.ENCRYPTED);
            }
        }).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
            @Override
            public boolean onMessageItemLongClick(Context context, final UIMessage message) {
                EmotionMessageEvent event = new EmotionMessageEvent(message.getMessage());
                EventBus.getDefault().post(event);
                return false;
            }
        }).build();
        // Forward menu entry. It accepts the widest set of content, including emoji and location
        // messages, under the same failed, cancelled and encrypted exclusions.
        MessageItemLongClickAction forwardAction = new MessageItemLongClickAction.Builder().title("").showFilter(new MessageItemLongClickAction
                .Filter() {
            @Override
            public boolean filter(UIMessage data) {
                MessageContent messageContent = data.getContent();
                return (messageContent instanceof TextMessage || messageContent instanceof ImageMessage || messageContent instanceof
                        EmojiMessage || messageContent instanceof GIFMessage || messageContent instanceof FileMessage || messageContent
                        instanceof VoiceMessage || messageContent instanceof HQVoiceMessage || messageContent instanceof SightMessage ||
                        messageContent instanceof ContactMessage || messageContent instanceof LocationMessage) && data.getSentStatus() !=
                        Message.SentStatus.FAILED && data.getSentStatus() != Message.SentStatus.CANCELED && !data.getConversationType()
                        .equals(Conversation.ConversationType.ENCRYPTED);
            }
        }).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
            @Override
            public boolean onMessageItemLongClick(Context context, final UIMessage message) {
                // Forwarding is delegated to an EventBus subscriber. This listener returns true,
                // while the collect and sticker listeners return false.
                ForwardMessageEvent event = new ForwardMessageEvent(message.getMessage());
                EventBus.getDefault().post(event);
                return true;
            }
        }).build();
        // Recall menu entry. The first check limits content types and excludes cancelled messages
        // and encrypted chats. The nested check then requires that the current user sent the
        // message, that it is neither sending nor failed, and that it is not in a
        // customer-service, public-service, system or chatroom conversation.
        MessageItemLongClickAction recallAction = new MessageItemLongClickAction.Builder().titleResId(com.yc.chat.R.string
                .rc_dialog_item_message_recall).showFilter(new MessageItemLongClickAction.Filter() {
            @Override
            public boolean filter(UIMessage data) {
                MessageContent messageContent = data.getContent();
                if ((messageContent instanceof TextMessage || messageContent instanceof ImageMessage || messageContent instanceof
                        GIFMessage || messageContent instanceof EmojiMessage
                        || messageContent instanceof FileMessage || messageContent instanceof VoiceMessage || messageContent instanceof
                        HQVoiceMessage || messageContent instanceof SightMessage || messageContent instanceof ContactMessage || messageContent
                        instanceof LocationMessage) && data.getSentStatus() != Message.SentStatus.CANCELED && !data.getConversationType()
                        .equals(Conversation.ConversationType.ENCRYPTED)) {
                    // Example: a text message the current user sent successfully in a private chat
                    // passes every test and shows Recall; the same message from another sender
                    // fails the sender-id check and does not.
                    if (!data.getSentStatus().equals(Message.SentStatus.SENDING) && !data.getSentStatus().equals(Message.SentStatus.FAILED) && data.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId()) && !data.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE) && !data.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE) && !data.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE) && !data.getConversationType().equals(Conversation.ConversationType.SYSTEM) && !data.getConversationType().equals(Conversation.ConversationType.CHATROOM)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            }
        }).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
            @Override
            public boolean onMessageItemLongClick(Context context, final UIMessage message) {
                // Refuses to recall while the network is unavailable and shows a message instead.
                // Other connection states go through to the SDK.
                if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus
                        .NETWORK_UNAVAILABLE) {
                    ToastUtils2.getInstance().show(context.getResources().getString(com.yc.chat.R.string.rc_recall_failed_for_network_unavailable));
                } else {
                    // The push content tells other devices who recalled the message.
                    RongIM.getInstance().recallMessage(message.getMessage(), getPushContent(context, message));
                }
                return true;
            }

            // Resolves the sender's display name in three steps: the friend name first, then the
            // SDK's cached user name, then the raw sender id. An unknown, uncached sender
            // therefore appears by id.
            private String getPushContent(Context context, final UIMessage message) {
                String name = message.getSenderUserId();
                UserBean userBean = FriendManager.getInstance().getFriend(message.getSenderUserId());
                if (userBean != null) {
                    name = userBean.getFriendName();
                } else {
                    UserInfo info = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                    if (info != null) name = info.getName();
                }
                return context.getString(com.yc.chat.R.string.rc_user_recalled_message, name);
            }
        }).build();
        // Delete menu entry. No showFilter is set here, unlike the other four actions, and
        // deletion is handed to a DeleteMessageEvent subscriber.
        MessageItemLongClickAction deleteAction = new MessageItemLongClickAction.Builder().titleResId(com.yc.chat.R.string
                .rc_dialog_item_message_delete).actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
            @Override
            public boolean onMessageItemLongClick(Context context, UIMessage data) {
                DeleteMessageEvent event = new DeleteMessageEvent(data.getMessage());
                EventBus.getDefault().post(event);
                return true;
            }
        }).build();

        // The five actions are added in this sequence: forward, collect, add sticker, recall,
        // delete.
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(forwardAction);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(collectAction);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(addStickerAction);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(recallAction);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(deleteAction);

        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);

        // Customises taps inside a conversation. Its return values decide whether the app handles
        // the tap or leaves it to the SDK.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String
                    targetId) {
                // A portrait without user info is consumed without opening anything; otherwise the
                // tapped user's profile opens.
                if (userInfo == null) return true;
                UserInfoActivity.newInstanceFromOuter(context, userInfo.getUserId());
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String
                    targetId) {
                // Long-pressing a portrait is handled only in group chats, by posting the user's
                // id. In other chat types it returns false.
                if (conversationType == Conversation.ConversationType.GROUP && userInfo != null) {
                    EventBus.getDefault().post(new UserLongClickEvent(userInfo.getUserId()));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                MessageContent messageContent = message.getContent();
                Conversation.ConversationType conversationType = message.getConversationType();
                // Image messages open the app's own preview screen, with the whole Message passed
                // as the "message" extra.
                if (messageContent instanceof ImageMessage) {
                    Intent intent = new Intent(view.getContext(), IMImagePreViewActivity.class);
                    intent.setPackage(view.getContext().getPackageName());
                    intent.putExtra("message", message);
                    view.getContext().startActivity(intent);
                    return true;
                } else if (messageContent instanceof CallSTerminateMessage || messageContent instanceof RealTimeLocationStartMessage) {
                    String currentAccount = UserManager.getInstance().getGDAccount();
                    String senderAccount = message.getSenderUserId();
                    String receiverAccount = message.getTargetId();
                    // The remote party is the other side of the exchange. For example, if the
                    // current user sent the call-end message, the remote party is the target id;
                    // otherwise it is the sender.
                    String remoteAccount = TextUtils.equals(currentAccount, senderAccount) ? receiverAccount : senderAccount;
                    // Returns true, consuming the click, when the remote party fails the friend
                    // check. Friends fall through to the SDK's default handling.
                    return !FriendManager.getInstance().checkMineFriend(remoteAccount, false, true);
                }
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            // Links are routed in sequence: the native mall, the tea mall, the in-app web view,
            // and otherwise the external browser. Every link is consumed, so the SDK never opens
            // one itself.
            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                //商城链接跳转到原生商城里
                if (YCRouterUtil.needOpenNativeMall(s)) {
                    YCRouterUtil.startMall(context, s);
                } else if (YCRouterUtil.needOpenNativeTeaMall(s)) {
                    YCRouterUtil.startTeaMall(context, s);
                } else if (YCRouterUtil.needOpenWebView(s)) {
                    YCRouterUtil.startWebView(context, s);
                } else {
                    YCRouterUtil.startBrowser(context, s);
                }
                return true;
            }

        });

        // Every conversation-list gesture returns false, leaving all of them to the SDK's
        // defaults.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
                MessageContent messageContent = uiConversation.getMessageContent();
                return false;
            }

        });

        // No outgoing or incoming message is intercepted; every one passes through.
        RongIM.getInstance().setMessageInterceptor(new RongIM.MessageInterceptor() {
            @Override
            public boolean intercept(Message message) {
                return false;
            }
        });
        // Central handler for incoming messages. Circle tips, group operations, group
        // notifications, contact notifications, contact removals and commands are always consumed
        // (return true). Information notifications and valid pack messages end with false after
        // any side work. Pack messages that are malformed or unrelated to the current user are
        // deleted and consumed.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof CircleTipMessage) {
                    CircleTipMessage cm_content = (CircleTipMessage) messageContent;
                    try {
                        String extra = cm_content.getExtra();
                        // The tip is parsed from the message's JSON extra and stored under the
                        // current account. A parse error is printed, and the message is still
                        // consumed.
                        CircleTip tip = new Gson().fromJson(extra, CircleTip.class);
                        if (tip != null) {
                            tip.userAccount = UserManager.getInstance().getGDAccount();
                            CircleTipRepository.getInstance().insertTip(tip);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Group operation messages are swallowed with no handling.
                if (messageContent instanceof GroupOptMessage) {
                    return true;
                }
                // Group notifications are rewritten into local information tips plus GroupManager
                // updates. Each operation name is matched in turn, and an unmatched name also ends
                // in true.
                if (messageContent instanceof GroupNotificationMessage) {
                    String userId = RongIM.getInstance().getCurrentUserId();
                    GroupNotificationMessage tm_data = (GroupNotificationMessage) messageContent;
                    String oprId = tm_data.getOperatorUserId();
                    String groupId = message.getTargetId();
                    try {
                        GroupOptMessageDataBean data = null;
                        // Parsing errors are caught separately, so a bad payload leaves data null
                        // and the branches below still run their data-independent steps. For
                        // example, Create still creates the group and posts the refresh event.
                        try {
                            Gson gson = new Gson();
                            data = gson.fromJson(tm_data.getData(), GroupOptMessageDataBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tm_data.getOperation().equals("Create")) {
                            //处理创建群组的通知
                            if (data != null) {
                                // A fixed literal replaces the operator's nickname when the
                                // current user is the operator.
                                String name = TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname();
                                InformationNotificationMessage info = InformationNotificationMessage.obtain(name + "");
                                // The tip is stored as an incoming group message, marked by
                                // ReceivedStatus(1), with the original notification's sent time,
                                // so it sorts where the event happened. Its insert result is
                                // ignored.
                                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), info, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                    @Override
                                    public void onSuccess(Message message) {

                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                                // Newly added members' nicknames are cached so their messages in
                                // the new group show the right name.
                                List<GroupUserBean> addGroupUserList = data.getAddGroupUserList();
                                for (GroupUserBean guBean : addGroupUserList) {
                                    updateGroupMemberInfoCache(groupId, guBean.userAccount, guBean.getNickName());
                                }
                            }
                            // The local group record and the refresh event do not depend on the
                            // parsed payload.
                            GroupManager.getInstance().createGroup(groupId);
                            GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                            EventBus.getDefault().post(event);
                            return true;
                        } else if (tm_data.getOperation().equals("Add")) {
                            //处理添加成员的通知
                            if (data != null) {
                                // Add and Join build the same tip and the same cache updates; they
                                // differ only in the operation name matched.
                                List<String> targetUserAccountList = data.getTargetUserIds();
                                List<String> targetUserNickNameList = data.getTargetUserDisplayNames();
                                // Both id and name lists must be non-empty before any tip is
                                // built.
                                if (!targetUserAccountList.isEmpty() && !targetUserNickNameList.isEmpty()) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname());
                                    // A single target who is also the operator (someone adding
                                    // themselves) gets no name list. For example, with operator
                                    // "u1" and targets ["u1"], only the operator part is written.
                                    if ((targetUserAccountList.size() == 1) && TextUtils.equals(oprId, targetUserAccountList.get(0))) {
                                    } else {
                                        builder.append("");
                                        //群成员中有自己
                                        if (targetUserAccountList.contains(userId)) {
                                            // The two lists are treated as index-aligned: the
                                            // current user's id position selects which display
                                            // name gets replaced.
                                            int index = targetUserAccountList.indexOf(userId);
                                            targetUserNickNameList.set(index, "");
                                        }
                                        // A separator is appended after every name except the
                                        // last, so three names produce two separators.
                                        for (int i = 0; i < targetUserNickNameList.size(); i++) {
                                            builder.append(targetUserNickNameList.get(i));
                                            if (i < targetUserNickNameList.size() - 1) {
                                                builder.append("");
                                            }
                                        }
                                        // An extra literal is added only when more than one name
                                        // was listed.
                                        if (targetUserNickNameList.size() > 1) {
                                            builder.append("");
                                        }
                                    }
                                    InformationNotificationMessage message1 = InformationNotificationMessage.obtain(builder.append("").toString());
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                                // Member nicknames are cached and the members are added to
                                // GroupManager even when no tip was built because a list was
                                // empty.
                                List<GroupUserBean> addGroupUserList = data.getAddGroupUserList();
                                for (GroupUserBean groupMember : addGroupUserList) {
                                    updateGroupMemberInfoCache(groupId, groupMember.userAccount, groupMember.getNickName());
                                }
                                GroupManager.getInstance().addGroupUsers(groupId, addGroupUserList);
                            }
                            GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                            EventBus.getDefault().post(event);
                            return true;
                        } else if (tm_data.getOperation().equals("Join")) {
                            if (data != null) {
                                List<String> targetUserAccountList = data.getTargetUserIds();
                                List<String> targetUserNickNameList = data.getTargetUserDisplayNames();
                                if (!targetUserAccountList.isEmpty() && !targetUserNickNameList.isEmpty()) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname());
                                    if ((targetUserAccountList.size() == 1) && TextUtils.equals(oprId, targetUserAccountList.get(0))) {
                                    } else {
                                        builder.append("");
                                        //群成员中有自己
                                        if (targetUserAccountList.contains(userId)) {
                                            int index = targetUserAccountList.indexOf(userId);
                                            targetUserNickNameList.set(index, "");
                                        }
                                        for (int i = 0; i < targetUserNickNameList.size(); i++) {
                                            builder.append(targetUserNickNameList.get(i));
                                            if (i < targetUserNickNameList.size() - 1) {
                                                builder.append("");
                                            }
                                        }
                                        if (targetUserNickNameList.size() > 1) {
                                            builder.append("");
                                        }
                                    }
                                    InformationNotificationMessage message1 = InformationNotificationMessage.obtain(builder.append("").toString());
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                                List<GroupUserBean> addGroupUserList = data.getAddGroupUserList();
                                for (GroupUserBean groupMember : addGroupUserList) {
                                    updateGroupMemberInfoCache(groupId, groupMember.userAccount, groupMember.getNickName());
                                }
                                GroupManager.getInstance().addGroupUsers(groupId, addGroupUserList);
                            }
                            GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                            EventBus.getDefault().post(event);
                            return true;
                        } else if (tm_data.getOperation().equals("Quit")) {
                            // When someone else quits, a tip naming the leavers is inserted and
                            // the group screen refreshes. When the current user is the operator,
                            // the tip is skipped and an event asks the open group screen to close.
                            if (!userId.equals(oprId)) {
                                if (data != null) {
                                    List<String> targetUserAccountList = data.getTargetUserIds();
                                    List<String> targetUserNickNameList = data.getTargetUserDisplayNames();
                                    if (!targetUserAccountList.isEmpty() && !targetUserNickNameList.isEmpty()) {
                                        StringBuilder builder = new StringBuilder();
                                        //群成员中有自己
                                        if (targetUserAccountList.contains(userId)) {
                                            int index = targetUserAccountList.indexOf(userId);
                                            targetUserNickNameList.set(index, "");
                                        }
                                        for (int i = 0; i < targetUserNickNameList.size(); i++) {
                                            builder.append(targetUserNickNameList.get(i));
                                            if (i < targetUserNickNameList.size() - 1) {
                                                builder.append("");
                                            }
                                        }
                                        if (targetUserNickNameList.size() > 1) {
                                            builder.append("");
                                        }
                                        InformationNotificationMessage message1 = InformationNotificationMessage.obtain(builder.append("").toString());
                                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                            @Override
                                            public void onSuccess(Message message) {

                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                    }
                                }
                                GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                                EventBus.getDefault().post(event);
                            } else {
                                NeedFinishEvent event = new NeedFinishEvent(message.getTargetId());
                                EventBus.getDefault().post(event);
                            }
                            // The quitting members are removed from GroupManager in both cases,
                            // but only when the payload parsed.
                            if (data != null) {
                                List<String> list = data.getTargetUserIds();
                                GroupManager.getInstance().quitOrKickOutGroup(groupId, list);
                            }
                            return true;
                        } else if (tm_data.getOperation().equals("Dismiss")) {
                            if (data != null) {
                                String name = TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname() + "";
                                InformationNotificationMessage message1 = InformationNotificationMessage.obtain(name + "");
                                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                    @Override
                                    public void onSuccess(Message message) {

                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                            }
                            // Runs even without a parsed payload, so a dismissed group is always
                            // removed locally.
                            GroupManager.getInstance().dissolutionGroup(groupId);
                            NeedFinishEvent event = new NeedFinishEvent(message.getTargetId());
                            EventBus.getDefault().post(event);
                            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.GROUP, groupId);
                            return true;
                        } else if (tm_data.getOperation().equals("Kicked")) {
                            //踢出群聊
                            if (data != null) {
                                // KickedEvent is posted at most once, and only when the current
                                // user is among the kicked ids; break stops after the first match.
                                List<String> targetUserAccountList = data.getTargetUserIds();
                                if (targetUserAccountList != null) {
                                    for (String userAccount : targetUserAccountList) {
                                        if (userId.equals(userAccount)) {
                                            EventBus.getDefault().post(new KickedEvent(message.getTargetId()));
                                            break;
                                        }
                                    }
                                }
                                // Kicked members leave GroupManager before the tip is built below.
                                GroupManager.getInstance().quitOrKickOutGroup(groupId, targetUserAccountList);
                            }
                            // Unlike Add, the kicked tip always lists every kicked name, even when
                            // there is only one target.
                            if (data != null) {
                                List<String> targetUserAccountList = data.getTargetUserIds();
                                List<String> targetUserNickNameList = data.getTargetUserDisplayNames();
                                if (!targetUserAccountList.isEmpty() && !targetUserNickNameList.isEmpty()) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname());
                                    builder.append("");
                                    //群成员中有自己
                                    if (targetUserAccountList.contains(userId)) {
                                        int index = targetUserAccountList.indexOf(userId);
                                        targetUserNickNameList.set(index, "");
                                    }
                                    for (int i = 0; i < targetUserNickNameList.size(); i++) {
                                        builder.append(targetUserNickNameList.get(i));
                                        if (i < targetUserNickNameList.size() - 1) {
                                            builder.append("");
                                        }
                                    }
                                    if (targetUserNickNameList.size() > 1) {
                                        builder.append("");
                                    }
                                    InformationNotificationMessage message1 = InformationNotificationMessage.obtain(builder.append("").toString());
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                            }
                            GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                            EventBus.getDefault().post(event);
                            return true;
                        } else if (tm_data.getOperation().equals("Transfer")) {
                            // The new owner is the first target id. The tip lists the target names
                            // and appends the literal shown, and the refresh event is posted
                            // whether or not the payload parsed.
                            if (data != null) {
                                List<String> targetUserAccountList = data.getTargetUserIds();
                                List<String> targetUserNickNameList = data.getTargetUserDisplayNames();
                                if (!targetUserAccountList.isEmpty() && !targetUserNickNameList.isEmpty()) {
                                    StringBuilder builder = new StringBuilder();
                                    //群成员中有自己
                                    if (targetUserAccountList.contains(userId)) {
                                        int index = targetUserAccountList.indexOf(userId);
                                        targetUserNickNameList.set(index, "");
                                    }
                                    for (int i = 0; i < targetUserNickNameList.size(); i++) {
                                        builder.append(targetUserNickNameList.get(i));
                                        if (i < targetUserNickNameList.size() - 1) {
                                            builder.append("");
                                        }
                                    }
                                    if (targetUserNickNameList.size() > 1) {
                                        builder.append("");
                                    }
                                    InformationNotificationMessage message1 = InformationNotificationMessage.obtain(builder.append("成为了新的群主").toString());
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                                // CollectionUtils guards the empty or null list, so ownership
                                // moves only when at least one target exists; the operator is
                                // passed as the previous owner.
                                if (CollectionUtils.isNotEmpty(targetUserAccountList)) {
                                    GroupManager.getInstance().transferGroupOwner(groupId, oprId, targetUserAccountList.get(0));
                                }
                            }
                            GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                            EventBus.getDefault().post(event);
                            return true;
                        } else if (tm_data.getOperation().equals("SetManager")) {
                            // The targets become managers in GroupManager even when the tip is
                            // skipped because a name list is empty.
                            if (data != null) {
                                List<String> targetUserAccountList = data.getTargetUserIds();
                                List<String> targetUserNickNameList = data.getTargetUserDisplayNames();
                                if (!targetUserAccountList.isEmpty() && !targetUserNickNameList.isEmpty()) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname());
                                    builder.append("");
                                    //群成员中有自己
                                    if (targetUserAccountList.contains(userId)) {
                                        int index = targetUserAccountList.indexOf(userId);
                                        targetUserNickNameList.set(index, "");
                                    }
                                    for (int i = 0; i < targetUserNickNameList.size(); i++) {
                                        builder.append(targetUserNickNameList.get(i));
                                        if (i < targetUserNickNameList.size() - 1) {
                                            builder.append("");
                                        }
                                    }
                                    if (targetUserNickNameList.size() > 1) {
                                        builder.append("");
                                    }
                                    InformationNotificationMessage message1 = InformationNotificationMessage.obtain(builder.append("设置为管理员").toString());
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                                GroupManager.getInstance().addManagement(groupId, targetUserAccountList);
                            }
                            GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                            EventBus.getDefault().post(event);
                            return true;
                        } else if (tm_data.getOperation().equals("RemoveManager")) {
                            // Same layout as SetManager, except names are joined with a comma. For
                            // example, ["A","B"] becomes "A,B" before the trailing literal.
                            if (data != null) {
                                List<String> targetUserAccountList = data.getTargetUserIds();
                                List<String> targetUserNickNameList = data.getTargetUserDisplayNames();
                                if (!targetUserAccountList.isEmpty() && !targetUserNickNameList.isEmpty()) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname());
                                    builder.append("");
                                    //群成员中有自己
                                    if (targetUserAccountList.contains(userId)) {
                                        int index = targetUserAccountList.indexOf(userId);
                                        targetUserNickNameList.set(index, "");
                                    }
                                    for (int i = 0; i < targetUserNickNameList.size(); i++) {
                                        builder.append(targetUserNickNameList.get(i));
                                        if (i < targetUserNickNameList.size() - 1) {
                                            builder.append(",");
                                        }
                                    }
                                    if (targetUserNickNameList.size() > 1) {
                                        builder.append("");
                                    }
                                    InformationNotificationMessage message1 = InformationNotificationMessage.obtain(builder.append("的管理员身份").toString());
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                                // The targets lose manager status in GroupManager whether or not
                                // the tip was inserted.
                                GroupManager.getInstance().removeManagement(groupId, targetUserAccountList);
                            }
                            GroupOptEvent event = new GroupOptEvent(message.getTargetId(), GroupOptEvent.OptType.RefreshData);
                            EventBus.getDefault().post(event);
                            return true;
                        } else if (tm_data.getOperation().equals("Rename")) {
                            // The new name is written to both the SDK group cache and
                            // GroupManager. No refresh event is posted, unlike most other
                            // operations.
                            if (data != null) {
                                String name = TextUtils.equals(oprId, userId) ? "" : data.getOperatorNickname();
                                InformationNotificationMessage message1 = InformationNotificationMessage.obtain(name + "修改群名称为" + data.getTargetGroupName());
                                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, message.getTargetId(), UserManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), message1, message.getSentTime(), new RongIMClient.ResultCallback<Message>() {
                                    @Override
                                    public void onSuccess(Message message) {

                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                                String groupName = data.getTargetGroupName();
                                // The two-argument overload is used, so the group's cached avatar
                                // is kept.
                                updateGroupInfoCache(groupId, groupName);
                                GroupManager.getInstance().updateGroupName(groupId, groupName);
                            }
                            return true;
                        } else if (tm_data.getOperation().equals("Bulletin")) {
                            // A bulletin only updates the stored announcement: no tip is inserted
                            // and no event is posted.
                            if (data != null) {
                                GroupManager.getInstance().updateAnnouncement(groupId, data.getTargetGroupAnnounce());
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        // Any exception in the branches above is printed, and the notification is
                        // still reported as handled.
                        e.printStackTrace();
                    }
                    return true;
                }
                if (messageContent instanceof ContactNotificationMessage) {
                    // Friend notifications never stay in the chat: each one is deleted locally as
                    // soon as it arrives.
                    RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                    ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
                    if (TextUtils.equals(contactNotificationMessage.getOperation(), "Request")) {
                        //收到好友请求，更新好友申请
                        UserManager.getInstance().updateFriendApply();
                    }
                    return true;
                }
                // Both contact removal and blacklisting post DeletedEvent for the sender's
                // conversation and remove that id from the friend list.
                if (messageContent instanceof ContactOptMessage) {
                    EventBus.getDefault().post(new DeletedEvent(message.getTargetId()));
                    //更新好友列表
                    FriendManager.getInstance().deleteFriend(message.getTargetId());
                    return true;
                }
                if (messageContent instanceof ContactBlackMessage) {
                    EventBus.getDefault().post(new DeletedEvent(message.getTargetId()));
                    //更新好友列表
                    FriendManager.getInstance().deleteFriend(message.getTargetId());
                    return true;
                }
                if (messageContent instanceof CommandNotificationMessage) {
                    CommandNotificationMessage commandNotificationMessage = (CommandNotificationMessage) messageContent;
                    // Only the "invite" command refreshes group applications and deletes itself.
                    // Every other command is consumed without any action.
                    if (TextUtils.equals(commandNotificationMessage.getName(), "invite")) {
                        //收到邀请，更新群申请
                        UserManager.getInstance().updateGroupApply();
                        //删除消息
                        IMManager.getInstance().clearMessage(message.getMessageId(), null);
                    }
                    return true;
                }
                // An information notification with the "addFriend" extra reloads the friend list.
                // It still returns false at the end, so the message itself is not consumed.
                if (messageContent instanceof InformationNotificationMessage) {
                    InformationNotificationMessage informationNotificationMessage = (InformationNotificationMessage) messageContent;

                    if (TextUtils.equals("addFriend", informationNotificationMessage.getExtra())) {
                        FriendManager.getInstance().loadFriend();
                    }

                } else if (messageContent instanceof PackMessage) {
                    PackMessage msg = (PackMessage) messageContent;
                    // A pack message without its model is deleted and consumed. A valid one
                    // returns false.
                    if (msg.getPackModel() == null) {
                        //拒收无效红包消息
                        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                        return true;
                    }
                } else if (messageContent instanceof PackGotMessage) {
                    PackGotMessage msg = (PackGotMessage) messageContent;
                    PackBean packModel = msg.getPackModel();
                    BaseUserBean got = msg.getPackGotUserModel();
                    BaseUserBean sent = msg.getPackSentUserModel();
                    // All three parts must be present. A missing model, receiver or sender deletes
                    // the message.
                    if (packModel == null || got == null || sent == null) {
                        //拒收无效红包消息
                        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                        return true;
                    }
                    // Only messages about the current user are kept. For example, if user A
                    // received a pack that user B sent, a third user C sees neither side as "me",
                    // and the message is deleted.
                    if (!got.isMe() && !sent.isMe()) {
                        //拒收非自己有关消息
                        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                        return true;
                    }
                }
                // Types not handled above, including valid pack and information messages, return
                // false.
                return false;
            }
        });

        // 好友过滤
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                // Only private chats are checked; group and other conversation types are returned
                // unchanged further down.
                Conversation.ConversationType conversationType = message.getConversationType();
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    // The friend must exist locally and be flagged as a friend. A cached
                    // non-friend record does not count.
                    UserBean chatUser = FriendManager.getInstance().getFriend(message.getTargetId());
                    //我的好友，不拦截
                    if (chatUser != null && chatUser.isMyFriend()) {
                        return message;
                    }

                    //陌生人私聊，不拦截
                    if (StrangerChatManager.getInstance().isStrangerChat(message.getTargetId())) {
                        return message;
                    }

                    //非好友，插入一条本地提示消息并拦截发送
                    LocalOptMessage localOptMessage = LocalOptMessage.obtain();
                    // The local tip is inserted as an incoming message in that private chat, so
                    // the user sees why nothing was sent. The insert result is ignored.
                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, message.getTargetId(), UserManager
                            .getInstance().getGDAccount(), new Message.ReceivedStatus(1), localOptMessage, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    // Returning null instead of the message is how this listener stops the send
                    // for non-friends who are not stranger chats.
                    return null;
                }
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                // Sent results are not handled here.
                return false;
            }
        });
    }

    /**
     * Signs out of the SDK only; the app's own user data is untouched here.
     */
    public void logout() {
        RongIM.getInstance().logout();
    }

    /**
     * Asks the app server for a fresh IM token using the stored login name, saves it on the user,
     * and reconnects. Reconnecting with refreshToken false allows at most one refresh per rejected
     * connect.
     */
    public void refreshToken(final UserBean userBean) {
        // Without stored login info there is no login name to request a token with, so nothing
        // happens.
        if (UserManager.getInstance().getLoginInfo() == null) {
            return;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("loginName", UserManager.getInstance().getLoginInfo().loginName);
        Observable<BaseSettlementModel<String>> obs = ApiManager.getApiServer().getRongCloudToken(dataMap);
        new SettlementOb<String>() {
            @Override
            public void onDataDeal(boolean isSucceed, int code, String token, String errMsg) {
                // The new token is stored on the bean and persisted through UserManager before
                // connecting, so a later restart uses it as well.
                if (isSucceed) {
                    userBean.token = token;
                    // A failed request shows the server's error message and leaves the connection
                    // down.
                    UserManager.getInstance().updateInfo(userBean);
                    IMManager.this.connectIM(userBean, false);
                } else {
                    //错误提示
                    ToastUtils2.getInstance().show(errMsg);
                }
            }
        }.bindObed(obs);
    }

    /**
     * Passes straight to the SDK; no state is kept here.
     */
    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }

    /**
     * Sets a conversation's do-not-disturb status and forwards the SDK outcome. A null
     * resultCallback is allowed.
     */
    public void setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, Conversation
            .ConversationNotificationStatus status, final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> resultCallback) {
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, status, new RongIMClient.ResultCallback<Conversation
                .ConversationNotificationStatus>() {

            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(status);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (resultCallback != null) {
                    resultCallback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Pins or unpins a conversation according to b and forwards the outcome. A null resultCallback
     * is allowed.
     */
    public void setConversationToTop(Conversation.ConversationType conversationType, String targetId, boolean b, final
    RongIMClient.ResultCallback<Boolean> resultCallback) {
        RongIM.getInstance().setConversationToTop(conversationType, targetId, b, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (resultCallback != null) {
                    resultCallback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Sets the typing listener on the static SDK client, so each call replaces the previous
     * listener.
     */
    public void setTypingStatusListener(RongIMClient.TypingStatusListener listener) {
        RongIMClient.setTypingStatusListener(listener);
    }

    /**
     * Re-sends existing content to a target, choosing the SDK send method by content type. If a
     * message is given in textExtra, it is sent afterwards as a separate text message. All send
     * callbacks and push texts are left empty.
     */
    public void startForwardMessageByStep(String userOrTargetId, Conversation.ConversationType conversationType, MessageContent content,
                                          String textExtra) {
        final Message msg = Message.obtain(userOrTargetId, conversationType, content);
        if (content instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) content;
            // An image with no remote URI, or one that still points to a local file, goes through
            // sendImageMessage. An image already held on the server is re-sent as is with
            // sendMessage.
            if (imageMessage.getRemoteUri() == null || imageMessage.getRemoteUri().toString().startsWith("file")) {
                RongIM.getInstance().sendImageMessage(msg, "", (String) null, (RongIMClient.SendImageMessageCallback) null);
            } else {
                RongIM.getInstance().sendMessage(msg, "", null, null);
            }
        } else if (content instanceof LocationMessage) {
            RongIM.getInstance().sendLocationMessage(msg, "", null, null);
        } else if (content instanceof ReferenceMessage) {
            RongIM.getInstance().sendMessage(msg, "", null, null);
        } else if (content instanceof MediaMessageContent) {
            // Other media content is re-sent directly when it already has a media URL. Without
            // one, it goes through sendMediaMessage. Images never get here because their check
            // comes first.
            MediaMessageContent mediaMessageContent = (MediaMessageContent) content;
            Uri uri = mediaMessageContent.getMediaUrl();
            if (uri != null) {
                RongIM.getInstance().sendMessage(msg, "", null, null);
            } else {
                RongIM.getInstance().sendMediaMessage(msg, "", (String) null, (IRongCallback.ISendMediaMessageCallback) null);
            }
        } else if (content instanceof ContactMessage) {
            RongIM.getInstance().sendMessage(msg, "", null, null);
        } else if (content instanceof EmojiMessage) {
            RongIM.getInstance().sendMessage(msg, "", null, null);
        } else {
            RongIM.getInstance().sendMessage(msg, "", null, null);
        }

        // An empty or null extra text is skipped. Otherwise it follows the forwarded content as a
        // second message, so "hi" with an image produces two messages.
        if (!TextUtils.isEmpty(textExtra)) {
            Message textMsg = Message.obtain(userOrTargetId, conversationType, TextMessage.obtain(textExtra));
            RongIM.getInstance().sendMessage(textMsg, "", null, null);
        }
    }

    /**
     * Opens the SDK's group chat screen with the given title.
     */
    public void startGroupChat(Context context, String targetId, String title) {
        RongIM.getInstance().startGroupChat(context, targetId, title);
    }

    /**
     * Opens the SDK's private chat screen with the given title.
     */
    public void startPrivateChat(Context context, String targetUserId, String title) {
        RongIM.getInstance().startPrivateChat(context, targetUserId, title);
    }

    /**
     * Updates the cached Group object in place when one exists, or creates one, then hands it to
     * refreshGroupInfoCache. A null portrait URI clears any cached avatar.
     */
    public void updateGroupInfoCache(String groupId, String groupName, Uri groupPortraitUri) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(groupId);

        if (group == null) {
            group = new Group(groupId, groupName, groupPortraitUri);
        } else {
            group.setId(groupId);
            group.setName(groupName);
            group.setPortraitUri(groupPortraitUri);
        }

        RongIM.getInstance().refreshGroupInfoCache(group);
    }

    /**
     * Refreshes a member's group nickname only when it is not cached yet or differs from the new
     * one, avoiding refreshes when nothing changed.
     */
    public void updateGroupMemberInfoCache(String groupId, String account, String nickname) {
        GroupUserInfo cache = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, account);
        if (cache == null || !cache.getNickname().equals(nickname)) {
            GroupUserInfo userInfo = new GroupUserInfo(groupId, account, nickname);
            RongIM.getInstance().refreshGroupUserInfoCache(userInfo);
        }
    }

    /**
     * Refreshes the SDK's user cache when the user is missing, the name differs, the cached
     * portrait is null, or the portrait differs.
     */
    public void updateUserInfoCache(String userId, String name, Uri portraitUri) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        // Example: a cached user with the same name and equal portrait URI is left alone. If the
        // cached portrait is null, it is refreshed even when the new portrait is also null.
        if (userInfo == null || !userInfo.getName().equals(name) || (userInfo.getPortraitUri() == null || !userInfo.getPortraitUri().equals
                (portraitUri))) {
            userInfo = new UserInfo(userId, name, portraitUri);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    /**
     * Name-only variant used by rename notifications. An existing Group keeps its portrait; a
     * newly created one has none.
     */
    public void updateGroupInfoCache(String groupId, String groupName) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (group == null) {
            group = new Group(groupId, groupName, null);
        } else {
            group.setId(groupId);
            group.setName(groupName);
        }
        RongIM.getInstance().refreshGroupInfoCache(group);
    }

    /**
     * Attached only after a successful connect. Most states are ignored; being signed in elsewhere
     * and a blocked account send the user to login, and a rejected token triggers one token
     * refresh.
     */
    public final RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            if (connectionStatus == ConnectionStatus.NETWORK_UNAVAILABLE) {

            } else if (connectionStatus == ConnectionStatus.CONNECTED) {

            } else if (connectionStatus == ConnectionStatus.CONNECTING) {

            } else if (connectionStatus == ConnectionStatus.UNCONNECTED) {

            } else if (connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                //异地登录
                Application.getApp().toLogin("该账号已在别处登录，请重新登录");
            } else if (connectionStatus == ConnectionStatus.TOKEN_INCORRECT) {
                // Uses the stored user for the refresh. refreshToken then reconnects with
                // refreshToken false, so a second rejection ends at the login screen through
                // connectIM.
                UserBean userBean = UserManager.getInstance().getInfo();
                refreshToken(userBean);
            } else if (connectionStatus == ConnectionStatus.CONN_USER_BLOCKED) {
                Application.getApp().toLogin("该账号聊天服务被禁用");
            } else if (connectionStatus == ConnectionStatus.SIGN_OUT) {

            } else if (connectionStatus == ConnectionStatus.SUSPEND) {

            } else if (connectionStatus == ConnectionStatus.TIMEOUT) {

            } else {
                // A status not listed above shows its SDK message as a message to the user.
                ToastUtils2.getInstance().show(connectionStatus.getMessage() + "");
            }
        }
    };

}
