/*
 * Wraps the RongIM instant-messaging kit for the app: init configures the kit once at startup. It
 * installs providers that fetch user, group and member data from the app's API and push it into
 * the kit's caches, registers custom message types, long-press actions, click and connection
 * listeners, and filters for incoming and outgoing messages. Incoming notification messages become
 * cache refreshes, local deletions or EventBus events that other screens handle. The other public
 * methods are thin wrappers over RongIM calls that pass results on to optional callbacks, plus a
 * connect routine that fetches a new token from the server when the kit rejects the current one.
 * RongIM.init runs inside init, so init has to be called before the other methods.
 */
package com.yc.chat.im;

import com.yc.chat.im.message.ContactMessage;
import com.yc.chat.model.ModelMapper;
import com.google.gson.reflect.TypeToken;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.yc.chat.Application;
import com.yc.chat.R;
import com.yc.chat.activity.UserInfoActivity;
import com.yc.chat.base.BaseModel;
import com.yc.chat.im.manager.YCSendMediaManager;
import com.yc.chat.manager.FriendManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.manager.UserInfoManager;
import com.yc.chat.model.BaseUser;
import com.yc.chat.model.GroupInfoModel;
import com.yc.chat.model.GroupUserModel;
import com.yc.chat.model.PackModel;
import com.yc.chat.model.UserModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.rong.callkit.RongCallKit;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.eventbus.EventBus;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.GroupNotificationMessageItemProvider;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Single shared entry point to the chat kit; apart from the context saved by init, all user, group
 * and message data lives in the RongIM caches and database, not in this object.
 */
public class IMManager {
    private static IMManager instance;
    private Context context;

    private IMManager(){

    }

    /**
     * Lazily creates the one instance, checking for null again under the class lock so two threads
     * racing on first use still get the same object.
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

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so holding it here does not keep
        // an Activity alive.
        this.context = context.getApplicationContext();
        RongIM.init(context, "YOUR_RONG_CLOUD_APP_KEY",true);
        // Turns on showing message content in push notifications; success and failure are both
        // ignored, so startup goes on either way.
        RongIMClient.getInstance().setPushContentShowStatus(true, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Outgoing messages carry no sender profile, so receivers learn names and avatars only
        // through the user info provider below.
        RongIM.getInstance().setMessageAttachedUserInfo(false);
        // The kit calls this when it lacks a cached profile. The lookup is asynchronous: the
        // method returns null at once, and the profile reaches the kit later through
        // refreshUserInfoCache. The true flag asks the kit to cache what it receives.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                // The server identifies users by their gdAccount, which is the same id the kit
                // uses as the RongIM user id.
                Map<String, Object> map = new HashMap<>();
                map.put("gdAccount",s);
                Observable<BaseModel<UserModel>> observable = ModelMapper.convertRx(ApiManager.getApiServer().userInfoRX(map), UserModel.class);
                new EntityOb<UserModel>(){
                    @Override
                    public void onDataDeal(boolean success, int i, UserModel o, String s) {
                        // A failed or empty response leaves the kit's cache untouched, so the kit
                        // keeps whatever profile, if any, it already had.
                        if (o == null){
                            return;
                        }
                        // An empty avatar string becomes a null URI rather than Uri.parse(""), so
                        // the kit shows its default portrait.
                        UserInfo userInfo = new UserInfo(
                                o.gdAccount,
                                o.getFriendName(),
                                TextUtils.isEmpty(o.getAvatar()) ? null : Uri.parse(o.getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }.bindObed(observable);
                // Returning null tells the kit the data is not ready yet; the refresh in
                // onDataDeal supplies it later.
                return null;
            }
        },true);
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String s) {
                // Passing -1 leaves userNum out of the request; the callbacks are null because
                // group info reaches the kit only through updateGroupInfoCache.
                updateGroupInfoByRemote(s,-1, null,null);
                return null;
            }
        },true);
        RongIM.setGroupUserInfoProvider(new RongIM.GroupUserInfoProvider() {
            @Override
            public GroupUserInfo getGroupUserInfo(String s, String s1) {
                // No per-group nickname is supplied on demand; group nicknames enter the cache
                // only when updateGroupMemberInfoCache runs after a member fetch.
                return null;
            }
        },true);
        RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
            @Override
            public void getGroupMembers(String s, RongIM.IGroupMemberCallback iGroupMemberCallback) {
                // The kit's callback is handed through and is called once the member list arrives;
                // if the request returns no data, it is never called.
                updateGroupInfoAndMemberByRemote(s,-1, iGroupMemberCallback,null);
            }
        });
        RongCallKit.setGroupMemberProvider(new RongCallKit.GroupMembersProvider() {
            @Override
            public ArrayList<String> getMemberList(String s, RongCallKit.OnGroupMembersResult onGroupMembersResult) {
                // CallKit gets the member ids later through onGotMemberList, so the immediate
                // return value is null.
                updateGroupInfoAndMemberByRemote(s,-1, null,onGroupMembersResult);
                return null;
            }
        });
        // Each custom content type is registered together with the provider that draws it in the
        // chat view.
        RongIM.registerMessageType(LocalOptMessage.class);
        RongIM.registerMessageTemplate(new LocalOptMessageProvider());
        RongIM.registerMessageType(PackMessage.class);
        RongIM.registerMessageTemplate(new PackMessageProvider());
        RongIM.registerMessageType(PackGotMessage.class);
        RongIM.registerMessageTemplate(new PackGotMessageProvider());
        RongIM.registerMessageType(GroupNotificationMessage.class);
        RongIM.registerMessageTemplate(new GroupNotificationMessageItemProvider());
        RongIM.registerMessageType(CommandNotificationMessage.class);
        RongIM.registerMessageTemplate(new CommandNotificationMessageProvider());
        RongIM.registerMessageType(RealTimeLocationStartMessage.class);
        RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());

        // These two types are registered without a display template; the receive listener below
        // consumes them and returns true.
        RongIM.registerMessageType(ContactOptMessage.class);
        RongIM.registerMessageType(ContactBlackMessage.class);
        //设置语音消息播放为高品质音质
        RongIM.getInstance().setVoiceMessageType(RongIM.VoiceMessageType.HighQuality);

        // Finds the kit's default input-bar extension module, removes it, and registers the app's
        // Extensions module in its place, so the chat input shows only the app's plugins.
        List<IExtensionModule> extensionModules = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (extensionModules != null) {
            for (IExtensionModule module : extensionModules) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }
        RongExtensionManager.getInstance().registerExtensionModule(new Extensions());
        // Long-press action that posts a CollectMessageEvent; other code receives the event and
        // does the saving.
        MessageItemLongClickAction action = new MessageItemLongClickAction.Builder()
                .title("收藏消息")
                .showFilter(new MessageItemLongClickAction.Filter() {
                    @Override
                    public boolean filter(UIMessage uiMessage) {
                        MessageContent msgContent = uiMessage.getContent();
                        // Offered only for text, image, voice, HQ voice, sight and contact cards,
                        // and only when the message is not failed, not canceled and not in an
                        // encrypted conversation.
                        if ((msgContent instanceof TextMessage)
                                || (msgContent instanceof ImageMessage)
                                || (msgContent instanceof VoiceMessage)
                                || (msgContent instanceof HQVoiceMessage)
                                || (msgContent instanceof SightMessage)
                                || (msgContent instanceof ContactMessage)) {
                            // Example: an ImageMessage with status SENT in a PRIVATE chat shows
                            // the entry; the same image with status FAILED, or in an ENCRYPTED
                            // chat, hides it.
                            if ((uiMessage.getSentStatus() != Message.SentStatus.FAILED)
                                    && uiMessage.getSentStatus() != Message.SentStatus.CANCELED
                                    && !uiMessage.getConversationType().equals(Conversation.ConversationType.ENCRYPTED)) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                    @Override
                    public boolean onMessageItemLongClick(Context context, UIMessage message) {
                        EventBus.getDefault().post(new CollectMessageEvent(message.getMessage()));
                        return false;
                    }
                })
                .build();
        // Long-press action that lets an image or GIF be saved as a sticker; the work happens in
        // whoever handles EmotionMessageEvent.
        MessageItemLongClickAction emotion = new MessageItemLongClickAction.Builder()
                .title("添加到表情")
                .showFilter(new MessageItemLongClickAction.Filter() {
                    @Override
                    public boolean filter(UIMessage uiMessage) {
                        MessageContent msgContent = uiMessage.getContent();
                        if ((msgContent instanceof ImageMessage)
                                || (msgContent instanceof GIFMessage)) {
                            if ((uiMessage.getSentStatus() != Message.SentStatus.FAILED)
                                    && uiMessage.getSentStatus() != Message.SentStatus.CANCELED
                                    && !uiMessage.getConversationType().equals(Conversation.ConversationType.ENCRYPTED)) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                    @Override
                    public boolean onMessageItemLongClick(Context context, UIMessage message) {
                        EventBus.getDefault().post(new EmotionMessageEvent(message.getMessage()));
                        return false;
                    }
                })
                .build();
        // Forward action; compared with collect it also accepts LocationMessage, and it returns
        // true from the listener where collect returns false.
        MessageItemLongClickAction forward = new MessageItemLongClickAction.Builder()
                .title("转发消息")
                .showFilter(new MessageItemLongClickAction.Filter() {
                    @Override
                    public boolean filter(UIMessage uiMessage) {
                        MessageContent msgContent = uiMessage.getContent();
                        if ((msgContent instanceof TextMessage)
                                || (msgContent instanceof ImageMessage)
                                || (msgContent instanceof VoiceMessage)
                                || (msgContent instanceof HQVoiceMessage)
                                || (msgContent instanceof SightMessage)
                                || (msgContent instanceof ContactMessage)
                                || (msgContent instanceof LocationMessage)) {
                            if ((uiMessage.getSentStatus() != Message.SentStatus.FAILED)
                                    && uiMessage.getSentStatus() != Message.SentStatus.CANCELED
                                    && !uiMessage.getConversationType().equals(Conversation.ConversationType.ENCRYPTED)) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                    @Override
                    public boolean onMessageItemLongClick(Context context, UIMessage message) {
                        EventBus.getDefault().post(new ForwardMessageEvent(message.getMessage()));
                        return true;
                    }
                })
                .build();
        // Recall action, shown only for the user's own messages that have reached the server.
        MessageItemLongClickAction recall = new MessageItemLongClickAction.Builder()
                .titleResId(R.string.rc_dialog_item_message_recall)
                .showFilter(new MessageItemLongClickAction.Filter() {
                    @Override
                    public boolean filter(UIMessage uiMessage) {
                        MessageContent msgContent = uiMessage.getContent();
                        // First rejects unsupported content types, canceled messages and encrypted
                        // chats in one test; the checks below handle send status, sender and
                        // conversation type.
                        if (!((msgContent instanceof TextMessage) || (msgContent instanceof ImageMessage)
                                || (msgContent instanceof VoiceMessage)
                                || (msgContent instanceof HQVoiceMessage)
                                || (msgContent instanceof SightMessage)
                                || (msgContent instanceof ContactMessage)
                                || (msgContent instanceof LocationMessage))
                                || uiMessage.getSentStatus() == Message.SentStatus.CANCELED
                                || uiMessage.getConversationType().equals(Conversation.ConversationType.ENCRYPTED)) {
                            return false;
                        }
                        // A message still SENDING or that FAILED has nothing on the server to
                        // recall.
                        if (uiMessage.getSentStatus().equals(Message.SentStatus.SENDING)
                                || uiMessage.getSentStatus().equals(Message.SentStatus.FAILED)) {
                            return false;
                        } else if (!uiMessage.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId())) {
                            return false;
                        } else if (uiMessage.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE)
                                || uiMessage.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE) || uiMessage.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE)
                                || uiMessage.getConversationType().equals(Conversation.ConversationType.SYSTEM)
                                || uiMessage.getConversationType().equals(Conversation.ConversationType.CHATROOM)) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                })
                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                    @Override
                    public boolean onMessageItemLongClick(Context context, UIMessage message) {
                        // When the network is down, a toast is shown and recallMessage is not
                        // called.
                        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                            ToastUtils2.getInstance().show(context.getResources().getString(R.string.rc_recall_failed_for_network_unavailable));
                        } else {
                            // The push text built below replaces the recalled message in other
                            // users' notifications.
                            RongIM.getInstance().recallMessage(message.getMessage(), getPushContent(context, message));
                        }
                        return true;
                    }

                    // Picks the display name in this order: the friend name from FriendManager,
                    // then the name in the kit's user cache, then the raw sender id. Example: a
                    // non-friend with no cached profile shows as their account id.
                    private String getPushContent(Context context, UIMessage message) {
                        String userId = message.getSenderUserId();
                        UserModel user = FriendManager.getInstance().getFriend(message.getSenderUserId());
                        String username;
                        if (user != null) {
                            username = user.getFriendName();
                        } else {
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
                            if (userInfo != null) {
                                username = userInfo.getName();
                            } else {
                                username = userId;
                            }
                        }

                        String content = context.getString(R.string.rc_user_recalled_message, username);
                        return content;
                    }
                })
                .build();
        // Delete action has no filter, so it appears on every message; the actual deletion is left
        // to whoever handles DeleteMessageEvent.
        MessageItemLongClickAction deleteMessage = new MessageItemLongClickAction.Builder()
                .titleResId(R.string.rc_dialog_item_message_delete)
                .actionListener(new MessageItemLongClickAction.MessageItemLongClickListener() {
                    @Override
                    public boolean onMessageItemLongClick(Context context, UIMessage message) {
                        EventBus.getDefault().post(new DeleteMessageEvent(message.getMessage()));
                        return true;
                    }
                })
                .build();
        // Actions are added to the kit's long-press menu in this order: forward, collect, sticker,
        // recall, delete.
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(forward);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(action);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(emotion);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(recall);
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(deleteMessage);

        // Shows the kit's new-message and unread-count indicators in the chat view.
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);

        //会话列表、聊天界面
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            // Opens the tapped user's profile page. It returns true in every branch, including a
            // null user and the user's own portrait, where nothing is opened.
            @Override
            public boolean onUserPortraitClick(Context context,
                                               Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                //此处可打开用户信息详情
                if (userInfo == null)
                    return true;
                // Tapping one's own avatar does nothing; the comparison uses the account saved in
                // UserInfoManager.
                if (TextUtils.equals(userInfo.getUserId(), UserInfoManager.getInstance().getGDAccount())) {
                    return true;
                }
                UserInfoActivity.newInstanceFromOuter(context, userInfo.getUserId());
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context,
                                                   Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // Only in group chats does a long-press on an avatar post a UserLongClickEvent;
                // elsewhere false is returned.
                if (conversationType == Conversation.ConversationType.GROUP && userInfo != null) {
                    EventBus.getDefault().post(new UserLongClickEvent(userInfo.getUserId()));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                MessageContent content = message.getContent();
                Conversation.ConversationType conversationType = message.getConversationType();
                // Images open the kit's picture pager, with the whole Message put in the intent
                // under the "message" key.
                if (content instanceof ImageMessage) {
                    Intent intent = new Intent(view.getContext(), PicturePagerActivity.class);
                    intent.setPackage(view.getContext().getPackageName());
                    intent.putExtra("message", message);
                    view.getContext().startActivity(intent);
                    return true;
                } else if (content instanceof CallSTerminateMessage || content instanceof RealTimeLocationStartMessage) {
                    String account = UserInfoManager.getInstance().getGDAccount();
                    String sender = message.getSenderUserId();
                    String receiver = message.getTargetId();
                    // Example: account A taps a call record A sent to B; sender becomes B, so the
                    // friend check below runs on B, not on A.
                    if (TextUtils.equals(account, sender)) {
                        sender = receiver;
                    }
                    Log.e("onMessageClick", "onMessageClick  " + sender);
                    // The click is consumed when checkMineFriend returns false for that account;
                    // when it returns true, the kit's default handling goes on.
                    return !FriendManager.getInstance().checkMineFriend(sender, false, true);
                } else if (content instanceof PackMessage) {

                }
                // Every other content type, PackMessage included, falls through to the kit's
                // default click handling.
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String link, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
        // Every callback returns false, so conversation list taps and long-presses use the kit's
        // default behavior.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
                uiConversation.getMessageContent();
                return false;
            }
        });
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
                // Losing the connection resets the media send manager, so its pending state does
                // not carry over to the next connection.
                if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED)) {
                    YCSendMediaManager.getInstance().reset();
                }
                // When the same account connects from another device, the app is sent back to the
                // login screen with an explanatory message.
                if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
                    Application.getApp().toLogin("该账号已在别处登录，请重新登录");
                }
            }
        });

        // The interceptor returns false for every message, so nothing is intercepted at this
        // point.
        RongIM.getInstance().setMessageInterceptor(new RongIM.MessageInterceptor() {
            @Override
            public boolean intercept(Message message) {
                return false;
            }
        });
        // Handles incoming messages before they are shown. The branches that consume a message
        // return true; InformationNotificationMessage, and PackMessage or PackGotMessage that pass
        // their checks, fall through to false.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                // Group notifications drive cache refreshes and clearing, keyed on the operation
                // string.
                MessageContent content = message.getContent();
                if (content instanceof GroupNotificationMessage) {//群通知消息
                    GroupNotificationMessage notificationMessage = (GroupNotificationMessage) content;
                    String targetId = message.getTargetId();
                    try {
                        String currentUserId = RongIM.getInstance().getCurrentUserId();
                        GroupNotificationMessageData groupNotificationMessageData = null;
                        try {
                            // Data that fails to parse leaves groupNotificationMessageData null;
                            // only the Kicked and Rename branches read it, and both check for
                            // null.
                            groupNotificationMessageData = new Gson().fromJson(notificationMessage.getData(), GroupNotificationMessageData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Create, Transfer, SetManager and RemoveManager refresh only the group
                        // name and avatar, with userNum 0 sent to the server.
                        if (notificationMessage.getOperation().equals("Create")) {
                            updateGroupInfoByRemote(targetId, 0, null, null);
                        } else if (notificationMessage.getOperation().equals("Dismiss")) {
                            // A dismissed group has its conversation and messages removed both
                            // locally and remotely.
                            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.GROUP, targetId);
                        } else if (notificationMessage.getOperation().equals("Kicked")) {
                            // If the current user is among the kicked ids, the group conversation
                            // is cleared; otherwise only the member list is refreshed. Example:
                            // target ids [B, C] received by A refreshes members; the same message
                            // received by C clears the chat.
                            boolean isMine = false;
                            if (groupNotificationMessageData != null) {
                                List<String> list = groupNotificationMessageData.getTargetUserIds();
                                if (list != null) {
                                    for (String userId : list) {
                                        if (currentUserId.equals(userId)) {
                                            isMine = true;
                                            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.GROUP, targetId);
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!isMine) {
                                updateGroupInfoAndMemberByRemote(targetId, 0, null, null);
                            }
                        } else if (notificationMessage.getOperation().equals("Add")) {
                            updateGroupInfoAndMemberByRemote(targetId, 0, null, null);
                        } else if (notificationMessage.getOperation().equals("Quit")) {
                            // When the current user is the one who quit, the group info is not
                            // fetched again.
                            if (!currentUserId.equals(notificationMessage.getOperatorUserId())) {
                                updateGroupInfoByRemote(targetId, 0, null, null);
                            }
                        } else if (notificationMessage.getOperation().equals("Rename")) {
                            // A rename updates only the cached name, and only if the group is
                            // already cached (see the two-argument updateGroupInfoCache).
                            if (groupNotificationMessageData != null) {
                                String targetGroupName = groupNotificationMessageData.getTargetGroupName();
                                updateGroupInfoCache(targetId, targetGroupName);
                            }
                        } else if (notificationMessage.getOperation().equals("Transfer")) {
                            updateGroupInfoByRemote(targetId, 0, null, null);
                        } else if (notificationMessage.getOperation().equals("SetManager")) {
                            updateGroupInfoByRemote(targetId, 0, null, null);
                        } else if (notificationMessage.getOperation().equals("RemoveManager")) {
                            updateGroupInfoByRemote(targetId, 0, null, null);
                        }
                    } catch (Exception e) {
                        // Any exception while handling the operation is printed and swallowed; the
                        // notification is still reported as handled.
                        e.printStackTrace();
                    }
                    return true;
                } else if (content instanceof ContactNotificationMessage) {
                    // Contact notifications are deleted locally as soon as they arrive, so they
                    // never show in a conversation.
                    RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                    String s = ((ContactNotificationMessage) content).getOperation();
                    // Only a "Request" operation refreshes the pending friend-application data.
                    if (TextUtils.equals(s, "Request")) {
                        UserInfoManager.getInstance().updateFriendApply();
                    }
                    return true;
                } else if (content instanceof ContactOptMessage) {
                    // Both contact messages end the friendship with the conversation's target:
                    // listeners get a DeletedEvent and the friend is removed from FriendManager.
                    EventBus.getDefault().post(new DeletedEvent(message.getTargetId()));
                    FriendManager.getInstance().deleteFriend(message.getTargetId());
                    return true;
                } else if (content instanceof ContactBlackMessage) {
                    EventBus.getDefault().post(new DeletedEvent(message.getTargetId()));
                    FriendManager.getInstance().deleteFriend(message.getTargetId());
                    return true;
                } else if (content instanceof CommandNotificationMessage) {
                    String name = ((CommandNotificationMessage) content).getName();
                    // An "invite" command refreshes the group-application data and deletes the
                    // command message locally; other command names are consumed without action.
                    if (TextUtils.equals(name, "invite")) {
                        UserInfoManager.getInstance().updateGroupApply();
                        IMManager.getInstance().clearMessage(message.getMessageId(), null);
                    }
                    return true;
                } else if (content instanceof InformationNotificationMessage) {
                    String msg = ((InformationNotificationMessage) content).getMessage();
                    // Matches the exact system text that says the user was removed from the group
                    // chat, and posts a KickedEvent for that group.
                    if (TextUtils.equals("您已被移出群聊", msg)) {
                        LogUtils.e("您已被移出群聊");
                        EventBus.getDefault().post(new KickedEvent(message.getTargetId()));
                    }
                    // The extra field marks other notices: "Add" posts a JoinEvent for the group,
                    // and "addFriend" reloads the friend list. This branch does not return true.
                    if (TextUtils.equals("Add", ((InformationNotificationMessage) content).getExtra())) {
                        LogUtils.e("加入群组");
                        EventBus.getDefault().post(new JoinEvent(message.getTargetId()));
                    }
                    if (TextUtils.equals("addFriend", ((InformationNotificationMessage) content).getExtra())) {
                        FriendManager.getInstance().loadFriend();
                    }

                } else if (content instanceof PackMessage) {
                    PackMessage packMessage = (PackMessage) content;
                    // A pack message without a model is deleted and consumed so it is never shown.
                    if (packMessage.getPackModel() == null) {
                        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                        return true;
                    }
                } else if (content instanceof PackGotMessage) {
                    PackGotMessage packGotMessage = (PackGotMessage) content;
                    PackModel packModel = packGotMessage.getPackModel();
                    BaseUser gotUserModel = packGotMessage.getPackGotUserModel();
                    BaseUser pSentUserModel = packGotMessage.getPackSentUserModel();
                    // A claim message missing any of its three models is deleted.
                    if (packModel == null || gotUserModel == null || pSentUserModel == null) {
                        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                        return true;
                    }
                    // A claim notice is kept only when the current user either claimed the pack or
                    // sent it; notices about other people's claims are deleted.
                    if (gotUserModel.isMe() || pSentUserModel.isMe()) {

                    } else {
                        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                        return true;
                    }
                }
                return false;
            }
        });
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                // Outgoing private messages are checked against the friend list before sending.
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    UserModel friend = FriendManager.getInstance().getFriend(message.getTargetId());
                    // When the target is not in FriendManager, or isMyFriend returns false, a
                    // LocalOptMessage is inserted as an incoming message into that chat instead of
                    // sending the original.
                    if (friend == null || !friend.isMyFriend()) {
                        LocalOptMessage optMessage = LocalOptMessage.obtain();
                        // The inserted message has the current account as its sender and
                        // ReceivedStatus flag 1; its insert result is ignored.
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, message.getTargetId()
                                , UserInfoManager.getInstance().getGDAccount(), new Message.ReceivedStatus(1), optMessage
                                , new RongIMClient.ResultCallback<Message>() {
                                    @Override
                                    public void onSuccess(Message message) {

                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                        // Returning null from onSend stops the kit from sending the message.
                        return null;
                    }
                }
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode code) {
                // Returning false from onSent leaves the kit's sent-message handling as it is.
                return false;
            }
        });
    }

    /**
     * 根据群id从服务端获取群信息并更新缓存
     *
     * @param group
     * @param userNum
     * @param groupMemberCallback
     * @param groupMembersResult
     */
    private void updateGroupInfoByRemote(final String group, int userNum, RongIM.IGroupMemberCallback groupMemberCallback, RongCallKit.OnGroupMembersResult groupMembersResult) {
        // userNum is added to the request only when it is 0 or more; the -1 used by the providers
        // leaves it out.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", group);
        if (userNum >= 0) {
            map.put("userNum", userNum);
        }
        // ModelMapper turns the raw API response into a typed GroupInfoModel stream before
        // EntityOb subscribes to it.
        Observable<BaseModel<GroupInfoModel>> observable = ModelMapper.convertRx(ApiManager.getApiServer().groupInfoRX(map), GroupInfoModel.class);
        new EntityOb<GroupInfoModel>(true) {
            @Override
            public void onDataDeal(boolean success, int i, GroupInfoModel o, String s) {
                // With no data, the cached group stays as it was.
                if (o == null)
                    return;
                // The id returned by the server, not the requested id, is used as the cache key;
                // an empty avatar becomes a null URI.
                updateGroupInfoCache(o.id,
                        o.groupName,
                        TextUtils.isEmpty(o.avatar) ? null : Uri.parse(o.avatar));
            }
        }.bindObed(observable);
    }

    /**
     * 根据群组id从服务端获取群成员信息并更新缓存。
     *
     * @param groupID             群组ID
     * @param userNum
     * @param groupMemberCallback 返回群组成员的信息。
     * @param groupMembersResult  返回群组成员的id。
     */
    private void updateGroupInfoAndMemberByRemote(final String groupID, int userNum, final RongIM.IGroupMemberCallback groupMemberCallback, final RongCallKit.OnGroupMembersResult groupMembersResult) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupID);
        if (userNum >= 0) {
            map.put("userNum", userNum);
        }

        // A TypeToken carries the generic List<GroupUserModel> type to the mapper, which a plain
        // class literal cannot express.
        Observable<BaseModel<List<GroupUserModel>>> observable = ModelMapper.convertRx(ApiManager.getApiServer().groupInfoUsersRX(map), new TypeToken<List<GroupUserModel>>() {}.getType());
        new EntityOb<List<GroupUserModel>>(true) {
            @Override
            public void onDataDeal(boolean success, int i, List<GroupUserModel> model, String s) {
                // With no data, neither callback is called, so a caller waiting on the kit's
                // member callback gets no reply.
                if (model == null)
                    return;
                // Builds the profiles and ids in the server's order, so both callbacks receive
                // lists of the same length and order; an empty member list gives two empty lists.
                final List<UserInfo> userInfos = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                for (GroupUserModel groupUserModel : model) {
                    // A member who is also a friend is shown by the friend name; otherwise the
                    // nickname from the group record is used.
                    UserModel user = FriendManager.getInstance().getFriend(groupUserModel.userAccount);
                    String nickname = "";
                    if (user != null) {
                        nickname = user.getFriendName();
                    } else {
                        nickname = groupUserModel.getNickName();
                    }

                    // Each member's group nickname is written to the kit's group-user cache; the
                    // group's own name and avatar are not refreshed here.
                    updateGroupMemberInfoCache(groupID,
                            groupUserModel.userAccount,
                            nickname);
                    final UserInfo userInfo = new UserInfo(
                            groupUserModel.userAccount,
                            nickname,
                            TextUtils.isEmpty(groupUserModel.avatar) ? null : Uri.parse(groupUserModel.avatar));
                    userInfos.add(userInfo);
                    ids.add(userInfo.getUserId());
                }
                // Either callback may be null; the group members provider passes only the first
                // and CallKit only the second.
                if (groupMemberCallback != null)
                    groupMemberCallback.onGetGroupMembersResult(userInfos);
                if (groupMembersResult != null)
                    groupMembersResult.onGotMemberList(ids);
            }
        }.bindObed(observable);
    }

    /**
     * 设置正在输入事件监听。
     *
     * @param listener 正在输入事件的监听器。
     */
    public void setTypingStatusListener(RongIMClient.TypingStatusListener listener) {
        RongIMClient.setTypingStatusListener(listener);
    }

    /**
     * 为了保证用户信息最新，需要更新缓存
     *
     * @param uid
     * @param uName
     * @param url
     */
    public void updateUserInfoCache(String uid, String uName, Uri url) {
        // Writes a new profile unless the cache already has the same name and portrait. A cached
        // null portrait always causes a refresh, even when url is also null.
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(uid);
        if (info != null) {
            if (info.getName() != null && info.getName().equals(uName)
                    && info.getPortraitUri() != null && info.getPortraitUri().equals(url)) {
                return;
            }
        }
        UserInfo userInfo = new UserInfo(uid, uName, url);
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    /**
     * 更新群组信息缓存
     *
     * @param groupId
     * @param groupName
     * @param url
     */
    public void updateGroupInfoCache(String groupId, String groupName, Uri url) {
        // Same rule as updateUserInfoCache: the refresh is skipped only when both the name and a
        // non-null portrait already match.
        Group group = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (group != null) {
            if (group.getName() != null && group.getName().equals(groupName)
                    && group.getPortraitUri() != null && group.getPortraitUri().equals(url)) {
                return;
            }
        }
        Group group1 = new Group(groupId, groupName, url);
        RongIM.getInstance().refreshGroupInfoCache(group1);
    }

    /**
     * 更新群组信息缓存(只更新名字)
     *
     * @param groupId
     * @param groupName
     */
    public void updateGroupInfoCache(String groupId, String groupName) {
        // Changes only the name of an already cached group and keeps its portrait; if the group is
        // not cached, nothing happens.
        Group group = RongUserInfoManager.getInstance().getGroupInfo(groupId);
        if (group != null) {
            group.setName(groupName);
            RongIM.getInstance().refreshGroupInfoCache(group);
        }
    }

    /**
     * 更新群组中的对应用户的基本信息
     *
     * @param groupId
     * @param userId
     * @param nickname
     */
    public void updateGroupMemberInfoCache(String groupId, String userId, String nickname) {
        // Skips the refresh only when the cached nickname is non-null and equal to the new one;
        // otherwise a new group-user entry replaces it.
        GroupUserInfo group = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, userId);
        if (group != null) {
            if (group.getNickname() != null && group.getNickname().equals(nickname)) {
                return;
            }
        }
        GroupUserInfo info = new GroupUserInfo(groupId, userId, nickname);
        RongIM.getInstance().refreshGroupUserInfoCache(info);
    }

    /**
     * 清空某会话的消息，本地和远端都清除
     *
     * @param conversationType
     * @param targetId
     */
    public void clearMessages(final Conversation.ConversationType conversationType, final String targetId, final RongIMClient.ResultCallback<Boolean> resultCallback) {
        // Nothing is cleared unless the conversation lookup succeeds. If it fails, resultCallback
        // receives the error. The local clear and the remote history wipe up to now run side by side,
        // and only the local result reaches resultCallback.
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean jsonObject) {
                        if (resultCallback != null) {
                            resultCallback.onSuccess(jsonObject);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (resultCallback != null) {
                            resultCallback.onError(e);
                        }
                    }
                });
                RongIMClient.getInstance().cleanRemoteHistoryMessages(conversationType, targetId
                        , System.currentTimeMillis(), null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (resultCallback != null) {
                    resultCallback.onError(e);
                }
            }
        });

    }

    /**
     * 清空某个消息
     *
     * @param messageId
     * @param callback
     */
    public void clearMessage(int messageId, RongIMClient.ResultCallback<Boolean> callback) {
        // Deletes a single local message by id; the callback, which may be null, receives the
        // kit's result.
        RongIM.getInstance().deleteMessages(new int[]{messageId}, callback);
    }

    /**
     * 清空某个会话及其消息，本地和远端都清除
     *
     * @param conversationType
     * @param targetId
     */
    public void clearConversationAndMessage(final Conversation.ConversationType conversationType, final String targetId) {
        // The local clear, and after it the conversation removal, starts only once the
        // conversation lookup succeeds. Errors at any step are dropped without a report.
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                RongIM.getInstance().clearMessages(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean jsonObject) {
                        // The conversation entry is removed only after its local messages are
                        // cleared, so a failed clear leaves the conversation in the list.
                        RongIM.getInstance().removeConversation(conversationType, targetId, null);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                // The remote wipe runs at the same time as the local clear, with the current time
                // as the cut-off, and its result is not checked.
                RongIMClient.getInstance().cleanRemoteHistoryMessages(conversationType, targetId
                        , System.currentTimeMillis(), null);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 添加未读消息监听器，当有未读消息更新后，会收到通知。
     *
     * @param observer
     * @param conversationTypes
     */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType[] conversationTypes) {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, conversationTypes);
    }

    /**
     * 设置会话的消息提醒状态的方法。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param status           会话消息提醒状态。
     * @param callback         执行结果回调。
     */
    public void setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, final Conversation.ConversationNotificationStatus status
            , final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        // Relays the kit's result to the caller's callback, if one was given; a null callback is
        // allowed and the result is dropped.
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (callback != null) {
                            callback.onSuccess(conversationNotificationStatus);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }
                });
    }

    /**
     * 获取会话的消息提醒状态。
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param callback         执行结果回调。
     */
    public void getConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId, final RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        // Same null-tolerant relay as setConversationNotificationStatus.
        RongIM.getInstance().getConversationNotificationStatus(conversationType, targetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (callback != null) {
                            callback.onSuccess(conversationNotificationStatus);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }
                });
    }

    /**
     * 根据id获取会话信息
     *
     * @param conversationType 会话类型。
     * @param targetId         会话 Id。
     * @param callback         执行结果回调。
     */
    public void getConversation(Conversation.ConversationType conversationType, String targetId, final RongIMClient.ResultCallback<Conversation> callback) {
        // Null-tolerant relay of the kit's conversation lookup; the conversation passed to
        // onSuccess comes straight from the kit.
        RongIM.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (callback != null) {
                    callback.onSuccess(conversation);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /**
     * 开始跳转单聊
     *
     * @param context
     * @param gdAccount
     * @param name
     */
    public void startPrivateChat(Context context, String gdAccount, String name) {
        // Opens the kit's private chat screen with the given account as target id and name as
        // title.
        RongIM.getInstance().startPrivateChat(context, gdAccount, name);
    }

    /**
     * 开始跳转群聊
     *
     * @param context
     * @param gdAccount
     * @param name
     */
    public void startGroupChat(Context context, String gdAccount, String name) {
        // The gdAccount argument is passed through as the group chat's target id.
        RongIM.getInstance().startGroupChat(context, gdAccount, name);
    }

    /**
     * 设置会话置顶
     *
     * @param conversationType
     * @param targetId
     * @param isToTop
     * @param callback
     */
    public void setConversationToTop(Conversation.ConversationType conversationType, String targetId, boolean isToTop, final RongIMClient.ResultCallback<Boolean> callback) {
        // Null-tolerant relay of the kit's pin-to-top result.
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isToTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /**
     * 删除未读消息监听。
     *
     * @param observer 需要删除的监听。
     */
    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }

    /**
     * Marks every conversation of the given types as read: clears the local unread count, sends a
     * read receipt in private and encrypted chats, and syncs the read state, all without waiting
     * for results.
     */
    public void clearMessageUnreadStatus(final Conversation.ConversationType[] types) {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null or empty list, or a failed lookup, does nothing.
                if (conversations != null && conversations.size() > 0) {
                    Conversation conversation;
                    for (int i = 0; i < conversations.size(); i++) {
                        conversation = conversations.get(i);
                        RongIM.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);
                        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE || conversation.getConversationType() == Conversation.ConversationType.ENCRYPTED) {
                            // The receipt uses the conversation's latest sent time, so the other
                            // side treats everything up to that message as read.
                            RongIMClient.getInstance().sendReadReceiptMessage(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }
                        // Syncs read status for every conversation type, including groups, with
                        // the same sent-time cut-off as the receipt.
                        RongIMClient.getInstance().syncConversationReadStatus(conversation.getConversationType(), conversation.getTargetId(), conversation.getSentTime(), null);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, types);
    }

    /**
     * 退出当前用户在融云的登陆状态。
     */
    public void logout() {
        // Logs out of the kit; the app's own login state is handled elsewhere.
        RongIM.getInstance().logout();
    }

    /**
     * 连接融云服务器，已连接时直接回调成功。
     *
     * @param token    从服务端获取的用户身份令牌（Token）。
     * @param callback 连接回调。
     */
    public void connectIM(String token, RongIMClient.ConnectCallback callback) {
        // When already connected, the callback gets onSuccess with the given token right away, and
        // no new connection is made.
        if (getInstance().getConnectStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) {
                callback.onSuccess(token);
            }
        } else {
            // Otherwise connects with 3 as the count argument; the same count is passed to any
            // retry after a token refresh.
            connect(token, 3, callback);
        }

    }

    // token 无效时重新获取 token 后再次连接
    private void connect(final String token, final int count, final RongIMClient.ConnectCallback callback) {
        RongIM.connect(token, count, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    // Reports the token used for this attempt, which may be a refreshed one,
                    // rather than the string the kit passes in.
                    callback.onSuccess(token);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                // Only an incorrect-token error fetches a new IM token for the current account and
                // connects again; every other error goes straight to the callback.
                if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("gdAccount", UserInfoManager.getInstance().getGDAccount());
                    Observable<BaseModel<UserModel>> observable = ModelMapper.convertRx(ApiManager.getApiServer().userIMTokenRX(map), UserModel.class);
                    new EntityOb<UserModel>() {
                        @Override
                        public void onDataDeal(boolean success, int i, UserModel o, String s) {
                            // If no new token comes back, the caller gets the original token
                            // error.
                            if (o == null) {
                                if (callback != null) {
                                    callback.onError(connectionErrorCode);
                                }
                                return;
                            } else {
                                // Each retry goes through this same callback, so a new token
                                // rejected in turn fetches another token and tries again.
                                IMManager.this.connect(o.getIMToken(), count, callback);
                            }
                        }
                    }.bindObed(observable);
                } else {
                    if (callback != null) {
                        callback.onError(connectionErrorCode);
                    }
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * Sends a copy of existing content to a new target, choosing the kit's send method by content
     * type so that files are uploaded only when they have no remote URL yet.
     */
    public void startForwardMessageByStep(String targetId, Conversation.ConversationType conversationType, MessageContent content, String inputText) {
        Message msg = Message.obtain(targetId, conversationType, content);
        if (content instanceof ImageMessage) {
            ImageMessage message = (ImageMessage) content;
            // An image with no remote URI, or one still pointing at a local file, goes through
            // sendImageMessage so it gets uploaded; a hosted image is sent as it is.
            if (message.getRemoteUri() == null || message.getRemoteUri().toString().startsWith("file")) {
                RongIM.getInstance().sendImageMessage(msg, (String) null, (String) null, (RongIMClient.SendImageMessageCallback) null);
            } else {
                RongIM.getInstance().sendMessage(msg, (String) null, (String) null, (IRongCallback.ISendMessageCallback) null);
            }
        } else if (content instanceof LocationMessage) {
            // Location messages use the kit's dedicated location send call.
            RongIM.getInstance().sendLocationMessage(msg, (String) null, (String) null, (IRongCallback.ISendMessageCallback) null);
        } else if (content instanceof ReferenceMessage) {
            // A reference (quote) message is checked before the media test below and is always
            // sent as a plain message.
            RongIM.getInstance().sendMessage(msg, (String) null, (String) null, (IRongCallback.ISendMessageCallback) null);
        } else if (content instanceof MediaMessageContent) {
            // Other media with no media URL are uploaded through sendMediaMessage; those already
            // hosted are sent as a plain message with the existing URL.
            if (((MediaMessageContent) content).getMediaUrl() == null) {
                RongIM.getInstance().sendMediaMessage(msg, (String) null, (String) null, (IRongCallback.ISendMediaMessageCallback) null);
            } else {
                RongIM.getInstance().sendMessage(msg, (String) null, (String) null, (IRongCallback.ISendMessageCallback) null);
            }
        } else {
            RongIM.getInstance().sendMessage(msg, (String) null, (String) null, (IRongCallback.ISendMessageCallback) null);
        }

        // Text the user typed alongside the forward goes as a separate TextMessage, issued after
        // the forwarded content; an empty or null text sends nothing.
        if(!TextUtils.isEmpty(inputText)){
            Message msg1 = Message.obtain(targetId, conversationType, TextMessage.obtain(inputText));
            RongIM.getInstance().sendMessage(msg1, null, null, null);
        }
    }

    /**
     * 返回连接状态
     */
    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectStatus() {
        // Reads the current connection state straight from the kit; connectIM uses it to skip
        // reconnecting.
        return RongIM.getInstance().getCurrentConnectionStatus();
    }
}
