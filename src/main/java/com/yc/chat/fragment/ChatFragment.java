/*
 * Extends the RongIM conversation screen with chat extras. It reads the conversation type and
 * target id from the fragment URI, observes friend or group data to keep the title and IM caches
 * current, and reacts to message events for forwarding, deleting, collecting, friend requests and
 * saving media as emoticons. Collecting and emoticon saving share one pipeline: use the message's
 * readable local file or download the remote one through downloadFromMessage, upload it with
 * uploadFile, then post the resulting url to the server. Sending a collected item runs the other
 * way: sendCollect downloads the stored file and dealMessage rebuilds and sends an IM message. One
 * loading popup and the latest download call are kept as fields and released in onDestroy.
 */
package com.yc.chat.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yc.chat.activity.ChatActivity;
import com.yc.chat.activity.ForWardActivity;
import com.yc.chat.activity.GroupAtUserActivity;
import com.yc.chat.base.BaseDataBindViewHolder;
import com.yc.chat.base.BaseModel;
import com.yc.chat.base.BaseQuicklyAdapter;
import com.yc.chat.bean.CollectBean;
import com.yc.chat.bean.EmoticonBean;
import com.yc.chat.bean.EmotionListBean;
import com.yc.chat.bean.GroupInfoBean;
import com.yc.chat.bean.UserBean;
import com.yc.chat.databinding.ItemEmotionBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.dialog.SimpleInputDialog;
import com.yc.chat.im.event.GroupOptEvent;
import com.yc.chat.im.message.ContactMessage;
import com.yc.chat.im.message.PackGotMessage;
import com.yc.chat.oss.FileType;
import com.yc.chat.oss.FolderType;
import com.yc.chat.oss.ParamsThree;
import com.yc.chat.oss.Status;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.viewholder.GLineDivider;

import com.blankj.utilcode.util.IntentUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.chat.contact.FriendManager;
import app.chat.contact.GroupManager;
import app.chat.contact.IMManager;
import app.chat.contact.ImageDisplayHelper;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.extension.DeleteMessageAction;
import app.chat.extension.ForwardClickActions;
import com.yc.chat.im.PackStatusChangeEvent;
import com.yc.chat.im.EmotionMessageEvent;
import com.yc.chat.im.FriendApplyEvent;
import com.yc.chat.im.CollectMessageEvent;
import com.yc.chat.im.DeleteMessageEvent;
import com.yc.chat.im.ForwardMessageEvent;
import com.yc.chat.im.DeletedEvent;
import com.yc.chat.im.NeedFinishEvent;
import com.yc.chat.im.UserLongClickEvent;
import app.chat.ui.util.FileDownloader;
import app.chat.ui.util.FileTypeUtil;
import app.chat.ui.util.MediaFileUtils;
import app.chat.ui.util.UriPathUtils;
import app.oss.QiniuUploader;
import app.oss.UploadListener;
import app.oss.UploadResult;

import io.rong.common.LibStorageUtils;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.actions.OnMoreActionStateListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import com.yc.chat.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the conversation identity and UI helpers as fields. Every event handler below reads
 * conversationType and targetId, so all of them assume onViewCreated has already run.
 */
public class ChatFragment extends ConversationFragment {
    /**
     * The input extension panel, looked up in onViewCreated. It is collapsed after a collected
     * item is sent, and its Context is used when resolving file paths.
     */
    private RongExtension rongExtension;
    /**
     * Created lazily by the first showLoading call and reused afterwards; only its title changes
     * between calls.
     */
    private LoadingPopupView loadingView;
    /**
     * Parsed from the fragment URI in onViewCreated. Every message built here is addressed with
     * this type and targetId, and the events are filtered by targetId.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * Latest value from the group LiveData. It is null for private chats and before the first
     * group update arrives.
     */
    private GroupInfoBean groupInfo;
    /**
     * Callbacks set by the hosting activity. Each may be null, so every use below is null-checked.
     */
    private ChatActivity.TitleChangeListener onTitleChangeListener;
    private ChatActivity.DataListener<UserBean> userDataListener;
    private ChatActivity.DataListener<GroupInfoBean> groupDataListener;
    private ChatActivity.GroupOptChangeListener mOnGroupOptListener;
    /**
     * The most recently started download. A new download replaces the value, and onDestroy cancels
     * whatever it holds at that moment.
     */
    private Call call;

    /**
     * Supplies the adapter subclass that hides the timestamp on PackGotMessage rows.
     */
    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new ChatMessageListAdapter(context);
    }

    /**
     * The conversation type comes from the URI's last path segment upper-cased, so a segment
     * "group" maps to GROUP. A segment that matches no enum constant makes valueOf throw
     * IllegalArgumentException. Order matters: conversationType and targetId must be set before
     * loadData, which branches on them. The mention listener is installed only for group chats.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rongExtension = view.findViewById(R.id.rc_extension);
        Uri uri = getUri();
        String path = uri.getLastPathSegment();
        conversationType = Conversation.ConversationType.valueOf(path.toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        // Both callbacks are empty, so showing or hiding the more-actions panel has no extra
        // effect here.
        setMoreActionStateListener(new OnMoreActionStateListener() {
            @Override
            public void onShownMoreActionLayout() {

            }

            @Override
            public void onHiddenMoreActionLayout() {

            }
        });
        if (conversationType == Conversation.ConversationType.GROUP) {
            RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
                //输入@时打开选择群成员页面
                @Override
                public boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId) {
                    Intent intent = new Intent(getContext(), GroupAtUserActivity.class);
                    intent.putExtra("targetId", targetId);
                    startActivity(intent);
                    return true;
                }
            });
        }
        loadData();
    }

    /**
     * Forward is offered only in group or private chats, and only while a context is available.
     * Delete is always added last, so a private chat shows forward then delete, while other types
     * show delete alone.
     */
    @Override
    public List<IClickActions> getMoreClickActions() {
        List<IClickActions> pluginList = new ArrayList<>();
        if ((this.getConversationType() == Conversation.ConversationType.GROUP
                || this.getConversationType() == Conversation.ConversationType.PRIVATE) && getContext() != null) {
            pluginList.add(new ForwardClickActions());
        }
        pluginList.add(new DeleteMessageAction());
        return pluginList;
    }

    @Override
    public boolean showMoreClickItem() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cancels the download held in call unless it was already cancelled, and dismisses the loading
     * popup, both before super's own teardown.
     */
    @Override
    public void onDestroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        closeLoading();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 998 is the request code used when opening ForWardActivity in the ForwardMessageEvent
        // handler. For 23, the "collect" extra is read whatever the resultCode is. All other codes
        // go to super so the library's own pickers keep working.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // A 999 result with RESULT_OK re-runs loadData, which pushes fresh friend or group
            // data to the title and the listeners.
            loadData();
        } else if (requestCode == 998 && resultCode == Activity.RESULT_OK) {
            ToastUtils2.getInstance().show("发送成功");
        } else if (requestCode == 23) {
            if (data != null) {
                Serializable serializable = data.getSerializableExtra("collect");
                if (serializable instanceof CollectBean) {
                    CollectBean bean = (CollectBean) serializable;
                    // Only a CollectBean extra is sent; a missing extra or one of another type is
                    // ignored without feedback.
                    sendCollect(bean);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Private chats observe the friend LiveData for targetId. Every other type, groups included,
     * observes group info and members. The observers are tied to the view lifecycle owner, so
     * LiveData stops delivering once the view is destroyed.
     */
    private void loadData() {
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            FriendManager.getInstance().getFriendLiveData(targetId).observe(getViewLifecycleOwner(), new Observer<UserBean>() {
                @Override
                public void onChanged(UserBean userBean) {
                    if (userBean != null) {
                        // Refreshes the IM user cache with the friend name and avatar. An empty
                        // avatar is passed as a null Uri rather than parsed.
                        IMManager.getInstance().updateUserInfoCache(userBean.gdAccount, userBean.getFriendName(), TextUtils.isEmpty(userBean.getAvatar()) ?
                                null : Uri.parse(userBean.getAvatar()));
                        if (onTitleChangeListener != null) {
                            onTitleChangeListener.titleChange(userBean.getFriendName());
                        }
                        if (userDataListener != null) {
                            userDataListener.data(userBean);
                        }
                    } else {
                        // No friend data: only the title falls back to the cached Rong user name,
                        // and the user data listener is not called.
                        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
                        if (info != null) {
                            if (onTitleChangeListener != null) {
                                onTitleChangeListener.titleChange(info.getName());
                            }
                        }
                    }
                }
            });
        } else {
            // Every non-private type takes this branch. On each non-null update the title, the
            // group data listener and the IM group cache are all refreshed.
            GroupManager.getInstance().getGroupInfoAndUsers(targetId, 7).observe(getViewLifecycleOwner(), new Observer<GroupInfoBean>() {
                @Override
                public void onChanged(GroupInfoBean groupInfoBean) {
                    // Assigned before the null check, so a null update clears the previously
                    // stored group info.
                    groupInfo = groupInfoBean;
                    if (groupInfo != null) {
                        if (onTitleChangeListener != null) {
                            // The title is the group name followed by the member count in
                            // brackets. For example, name "Team" with count 12 gives "Team(12)".
                            String memberCount = "(" + groupInfo.count + ")";
                            onTitleChangeListener.titleChange(groupInfo.groupName + memberCount);
                        }
                        if (groupDataListener != null) {
                            groupDataListener.data(groupInfo);
                        }
                        IMManager.getInstance().updateGroupInfoCache(groupInfo.id, groupInfo.groupName, TextUtils.isEmpty(groupInfo.avatar) ?
                                null : Uri.parse(groupInfo.avatar));
                    }
                }
            });
        }
    }

    /**
     * Scans the adapter for the row whose message id equals the event's, swaps in the updated
     * Message and stops at the first match. The whole list is refreshed even when no row matched.
     */
    public void onEventMainThread(PackStatusChangeEvent event) {
        Message message = event.getMessage();
        int count = getMessageAdapter().getCount();
        for (int i = 0; i < count; i++) {
            UIMessage msg = getMessageAdapter().getItem(i);
            if (msg.getMessageId() == message.getMessageId()) {
                msg.setMessage(message);
                break;
            }
        }
        getMessageAdapter().notifyDataSetChanged();
    }

    /**
     * Wraps the single message content in a list under the key forward_message_list. The result
     * comes back through onActivityResult with request code 998.
     */
    public void onEventMainThread(ForwardMessageEvent event) {
        Message message = event.getMessage();
        Intent intent = new Intent(getContext(), ForWardActivity.class);
        List<MessageContent> lists = new ArrayList<>();
        lists.add(message.getContent());
        intent.putParcelableArrayListExtra("forward_message_list", (ArrayList<? extends Parcelable>) lists);
        startActivityForResult(intent, 998);
    }

    /**
     * A DeleteMessageEvent event opens the delete confirmation for that message.
     */
    public void onEventMainThread(DeleteMessageEvent event) {
        Message message = event.getMessage();
        deleteMessage(getContext(), message);
    }

    /**
     * A CollectMessageEvent event saves the message to the user's collection.
     */
    public void onEventMainThread(CollectMessageEvent event) {
        Message message = event.getMessage();
        collect(getContext(), message);
    }

    /**
     * A FriendApplyEvent event sends a friend request to targetId, not to the message sender. The
     * message itself is not used.
     */
    public void onEventMainThread(FriendApplyEvent event) {
        String gDAccount = UserManager.getInstance().getGDAccount();
        if (FriendManager.getInstance().checkMineFriend(targetId, false, false)) {
            ToastUtils2.getInstance().show("对方已经是你的好友了");
        } else {
            SimpleInputDialog dialog = new SimpleInputDialog(getContext());
            dialog.setInputHint("申请加好友的验证信息..");
            dialog.setPositiveButton("确认", new SimpleInputDialog.InputConfirmListener() {
                @Override
                public boolean onConfirmClicked(EditText editText) {
                    // Trimmed, so input of only spaces becomes empty and add substitutes the
                    // default greeting.
                    String message = editText.getText().toString().trim();
                    add(targetId, gDAccount, true, message);
                    return true;
                }
            });
            dialog.show();
        }
    }

    /**
     * Posts a friend application from gDAccount to targetId. A blank message is replaced by a
     * greeting that includes the user's nickname. On success, isSend chooses between a sent toast
     * and reloading the friend list; on failure the server's msg is shown. The only caller here
     * passes isSend true.
     */
    private void add(String targetId, String gDAccount, boolean isSend, String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("invitee", targetId);
        params.put("inviter", gDAccount);
        if (TextUtils.isEmpty(message)) {
            message = "Hi,我是" + UserManager.getInstance().getNickName();
        }
        params.put("message", message);
        ApiManager.getApiServer().applyFriend(params).observe(getViewLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> objectBaseModel) {
                if (objectBaseModel.success) {
                    if (isSend) {
                        ToastUtils2.getInstance().show("好友邀请已经发送");
                    } else {
                        FriendManager.getInstance().loadFriend();
                    }
                } else {
                    ToastUtils2.getInstance().show(objectBaseModel.msg);
                }
            }
        });
    }

    /**
     * A EmotionMessageEvent event saves the message's media as a custom emoticon. The content must be a
     * MediaMessageContent or the cast throws ClassCastException. A readable local file is uploaded
     * directly. Otherwise the remote file is downloaded first. The uploaded url is then registered
     * with the server.
     */
    public void onEventMainThread(EmotionMessageEvent event) {
        Message message = event.getMessage();
        MessageContent mediaMessageContent = message.getContent();
        MediaMessageContent mediaMessageContent1 = (MediaMessageContent) mediaMessageContent;
        Uri uri = mediaMessageContent1.getMediaUrl();
        if (uri == null) {
            ToastUtils2.getInstance().show("添加表情失败，数据错误");
            return;
        }
        // Shown before any file work starts. Every error path below closes it, and on success
        // updateEmoticon2Server closes it.
        showLoading("正在添加表情，请稍后...");
        String fileName = uri.getLastPathSegment();
        FileType fileType;
        // Only a .gif or .GIF suffix selects FileType.Gif. Any other name, including one without
        // an extension, is uploaded as an image.
        if (fileName.endsWith(".gif") || fileName.endsWith(".GIF")) {
            fileType = FileType.Gif;
        } else {
            fileType = FileType.Image;
        }
        Uri local = mediaMessageContent1.getLocalPath();
        if (local != null) {
            // The local Uri is resolved to a filesystem path. If that file is missing or
            // unreadable, the remote url is downloaded instead, which is the same chain used when
            // there is no local path.
            String path = UriPathUtils.getPath(getContext(), local);
            File file = new File(path);
            if (file.exists() && file.isFile() && file.canRead()) {
                uploadFile(file, fileType, new ResultCallback<Map<String, String>>() {

                    @Override
                    public void error(String errorMessage) {
                        closeLoading();
                        ToastUtils2.getInstance().show(errorMessage);
                    }

                    @Override
                    public void run(Map<String, String> result) {
                        // uploadFile calls run only when the upload succeeded or was skipped, so
                        // url holds that upload's address.
                        String url = result.get("url");
                        updateEmoticon2Server(url);
                    }
                });
            } else {
                downloadFromMessage(uri.toString(), fileName, new ResultCallback<File>() {

                    @Override
                    public void error(String errorMessage) {
                        closeLoading();
                        ToastUtils2.getInstance().show(errorMessage);
                    }

                    @Override
                    public void run(File file) {
                        uploadFile(file, fileType, new ResultCallback<Map<String, String>>() {

                            @Override
                            public void error(String errorMessage) {
                                closeLoading();
                                ToastUtils2.getInstance().show(errorMessage);
                            }

                            @Override
                            public void run(Map<String, String> result) {
                                String url = result.get("url");
                                updateEmoticon2Server(url);
                            }
                        });
                    }
                });
            }
        } else {
            downloadFromMessage(uri.toString(), fileName, new ResultCallback<File>() {

                @Override
                public void error(String errorMessage) {
                    closeLoading();
                    ToastUtils2.getInstance().show(errorMessage);
                }

                @Override
                public void run(File file) {
                    uploadFile(file, fileType, new ResultCallback<Map<String, String>>() {

                        @Override
                        public void error(String errorMessage) {
                            closeLoading();
                            ToastUtils2.getInstance().show(errorMessage);
                        }

                        @Override
                        public void run(Map<String, String> result) {
                            String url = result.get("url");
                            updateEmoticon2Server(url);
                        }
                    });
                }
            });
        }
    }

    /**
     * Builds the collect request from the message, then either posts it directly or uploads the
     * media first. The title and sourceFrom both use the sender's friend name, falling back to the
     * cached Rong name and then to an empty string. createtime is the message's sent time.
     */
    private void collect(Context context, Message message) {
        showLoading("正在添加收藏，请稍后...");
        String _id = message.getSenderUserId();
        final long createtime = message.getSentTime();
        String name = "";
        UserBean ub = FriendManager.getInstance().getFriend(_id);
        if (ub != null) {
            name = ub.getFriendName();
        } else {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(_id);
            if (info != null) {
                name = info.getName();
            }
        }
        String title = name;
        String sourceFrom = name;
        // Final because the upload and download callbacks add avatar fields to this same map
        // before it is posted.
        final Map<String, Object> params = new HashMap<>();
        params.put("gdAccount", UserManager.getInstance().getGDAccount());
        params.put("title", title);
        params.put("createtime", createtime);
        params.put("sourceFrom", sourceFrom);
        // Stays 0, with fileType staying null, for content types not matched below. Such messages
        // are posted with no content and no upload.
        int mediaType = 0;
        Uri online = null;
        Uri local = null;
        FileType fileType = null;
        MessageContent messageContent = message.getContent();
        if (messageContent != null) {
            if (messageContent instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) messageContent;
                online = imageMessage.getMediaUrl();
                local = imageMessage.getLocalPath();
                mediaType = 1;
                fileType = FileType.Image;
            } else if (messageContent instanceof SightMessage) {
                SightMessage sightMessage = (SightMessage) messageContent;
                online = sightMessage.getMediaUrl();
                local = sightMessage.getLocalPath();
                mediaType = 2;
                fileType = FileType.Video;
                //content=视频时长，秒转为毫秒存
                int duration = sightMessage.getDuration();
                Map<String, Object> map = new HashMap<>();
                // Stored in milliseconds: a 15 second sight becomes 15000, which dealMessage
                // divides back to 15.
                map.put("duration", duration * 1000);
                params.put("content", new Gson().toJson(map));
            } else if (messageContent instanceof VoiceMessage) {
                VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                // Only a local Uri is read here, so online stays null. A plain voice message is
                // therefore collected without uploading its file, while an HQ voice message below
                // is uploaded.
                local = voiceMessage.getUri();
                mediaType = 3;
                fileType = FileType.Audio;
                //content=音频时长
                int duration = voiceMessage.getDuration();
                Map<String, Object> map = new HashMap<>();
                map.put("duration", duration);
                params.put("content", new Gson().toJson(map));
            } else if (messageContent instanceof HQVoiceMessage) {
                HQVoiceMessage voiceMessage = (HQVoiceMessage) messageContent;
                online = voiceMessage.getMediaUrl();
                local = voiceMessage.getLocalPath();
                mediaType = 3;
                fileType = FileType.Audio;
                //content=音频时长
                int duration = voiceMessage.getDuration();
                Map<String, Object> map = new HashMap<>();
                map.put("duration", duration);
                params.put("content", new Gson().toJson(map));
            } else if (messageContent instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) messageContent;
                mediaType = 5;
                //文本直接取文本数据
                params.put("content", textMessage.getContent());
            } else if (messageContent instanceof FileMessage) {
                FileMessage fileMessage = (FileMessage) messageContent;
                mediaType = 7;
                online = fileMessage.getMediaUrl();
                local = fileMessage.getLocalPath();
                fileType = FileType.File;
                //文件content：fileName、fileType、fileSize
                Map<String, Object> map = new HashMap<>();
                // The name, type and size are kept so that dealMessage can restore the file name
                // when the item is sent again.
                String fileName = fileMessage.getName();
                String fileType_ = fileMessage.getType();
                long fileSize = fileMessage.getSize();
                map.put("fileName", fileName);
                map.put("fileType", fileType_);
                map.put("fileSize", fileSize);
                params.put("content", new Gson().toJson(map));
            } else if (messageContent instanceof ContactMessage) {
                ContactMessage contactMessage = (ContactMessage) messageContent;
                mediaType = 8;
                //名片收藏:content=名片的json数据
                String originId = contactMessage.getId();
                String originAvatar = contactMessage.getImgUrl();
                String originName = contactMessage.getName();
                Map<String, Object> contentParams = new HashMap<>();
                // These keys match the ones dealMessage reads back when a collected card is sent.
                contentParams.put("userId", originId);
                contentParams.put("portraitUri", originAvatar);
                contentParams.put("name", originName);
                params.put("content", new Gson().toJson(contentParams));
            } else if (messageContent instanceof GIFMessage) {
                GIFMessage imageMessage = (GIFMessage) messageContent;
                online = imageMessage.getMediaUrl();
                local = imageMessage.getLocalPath();
                mediaType = 9;
                fileType = FileType.Gif;
            }
        }
        //1_图片  2_视频  3_音频  5_文本  7_文件  8_名片  9_GIF
        params.put("mediaType", mediaType);
        //有本地文件直接上传，否则先下载再上传
        if (fileType != null) {
            // Without an online url there is nothing to re-host, so the request is posted without
            // any avatar fields.
            if (online != null) {
                if (local != null) {
                    // A local Uri whose file is gone or unreadable falls back to downloading the
                    // online copy.
                    String path = UriPathUtils.getPath(context, local);
                    File file = new File(path);
                    if (file.exists() && file.isFile() && file.canRead()) {
                        uploadFile(file, fileType, new ResultCallback<Map<String, String>>() {

                            @Override
                            public void error(String errorMessage) {
                                closeLoading();
                                ToastUtils2.getInstance().show(errorMessage);
                            }

                            @Override
                            public void run(Map<String, String> result) {
                                // videoThumb is present only for video uploads whose thumbnail
                                // succeeded; otherwise null is put under videoAvatar.
                                String videoThumb = result.get("videoThumb");
                                String avatar = result.get("url");
                                params.put("videoAvatar", videoThumb);
                                params.put("avatar", avatar);
                                updateCollect2Server(params);
                            }
                        });
                    } else {
                        // CollectDownloadCallback uploads the downloaded file and then completes
                        // this same params map.
                        downloadFromMessage(online.toString(), online.getLastPathSegment(), new CollectDownloadCallback(this, fileType, params));
                    }
                } else {
                    FileType type = fileType;
                    String fileName = online.getLastPathSegment();
                    downloadFromMessage(online.toString(), fileName, new CollectDownloadCallback(this, type, params));
                }
            } else {
                updateCollect2Server(params);
            }
        } else {
            updateCollect2Server(params);
        }
    }

    /**
     * Package-private so the collect callbacks can finish the request. It returns without closing
     * the popup when the fragment is detached or being removed. Otherwise the response closes the
     * popup and shows either the success text or the server's msg.
     */
    final void updateCollect2Server(Map<String, Object> params) {
        if (isDetached() || isRemoving()) {
            return;
        }
        ApiManager.getApiServer().collectAdd(params).observe(getViewLifecycleOwner(), new Observer<BaseModel<Object>>() {
            @Override
            public void onChanged(BaseModel<Object> objectBaseModel) {
                closeLoading();
                ToastUtils2.getInstance().show(objectBaseModel.success ? "收藏成功"
                        : objectBaseModel.msg);
            }
        });
    }

    /**
     * Uploads one file through QiniuUploader and reports its url. Each type gets its own key, and
     * onComplete reads the result back from that type's map under the same key. For a video, a
     * bitmap from MediaFileUtils is saved as a temporary image and uploaded under videoThumb;
     * without a bitmap, only the video is uploaded. Success and Skip both count as uploaded. A
     * type outside these five uploads nothing and ends in error.
     */
    final void uploadFile(File file, FileType type, ResultCallback<Map<String, String>> callback) {
        // Filled inside onComplete and handed to the callback. It is created per call, so separate
        // uploads never share it.
        final Map<String, String> urls = new HashMap<>();
        String absolutePath = file.getAbsolutePath();
        List<ParamsThree> lists = new ArrayList<>();
        if (type == FileType.Video) {
            lists.add(ParamsThree.create("video", FileType.Video, absolutePath));
            Bitmap bitmap = MediaFileUtils.getBitmap(absolutePath);
            if (bitmap != null) {
                String temImg = MediaFileUtils.tempImage(getContext(), bitmap);
                lists.add(ParamsThree.create("videoThumb", FileType.Image, temImg));
            }
        } else if (type == FileType.Image) {
            lists.add(ParamsThree.create("image", FileType.Image, absolutePath));
        } else if (type == FileType.Audio) {
            lists.add(ParamsThree.create("audio", FileType.Audio, absolutePath));
        } else if (type == FileType.Gif) {
            lists.add(ParamsThree.create("gif", FileType.Gif, absolutePath));
        } else if (type == FileType.File) {
            lists.add(ParamsThree.create("file", FileType.File, absolutePath));
        }
        QiniuUploader.getInstance().upload(FolderType.All, lists, new UploadListener() {

            @Override
            public void progress(String msg) {

            }

            @Override
            public void onComplete(Map<String, UploadResult> fileUrls, Map<String, UploadResult> videoUrls, Map<String, UploadResult> audioUrls, Map<String, UploadResult> imageUrls, Map<String, UploadResult> gifUrls) {
                UploadResult imageResult = null;
                if (type == FileType.Video) {
                    imageResult = videoUrls.get("video");
                    UploadResult thumb = imageUrls.get("videoThumb");
                    // A failed thumbnail does not fail the upload; the videoThumb key is simply
                    // left out.
                    if (thumb != null && (thumb.status == Status.Success || thumb.status == Status.Skip)) {
                        String url = thumb.ossUrl;
                        urls.put("videoThumb", url);
                    }
                } else if (type == FileType.Image) {
                    imageResult = imageUrls.get("image");
                } else if (type == FileType.Audio) {
                    imageResult = audioUrls.get("audio");
                } else if (type == FileType.Gif) {
                    imageResult = gifUrls.get("gif");
                } else if (type == FileType.File) {
                    imageResult = fileUrls.get("file");
                }
                if (imageResult != null && (imageResult.status == Status.Success || imageResult.status == Status.Skip)) {
                    String url = imageResult.ossUrl;
                    urls.put("url", url);
                    callback.run(urls);
                } else {
                    callback.error("文件上传失败，收藏失败");
                }
            }

        });
    }

    /**
     * Downloads url into a file named _fileName through FileDownloader. The returned Call is
     * stored in the field, replacing any earlier one, so onDestroy can cancel it. Start and
     * progress events are ignored; error and success go to the callback when it is non-null.
     */
    private void downloadFromMessage(String url, String _fileName, ResultCallback<File> callback) {
        call = FileDownloader.getInstance().downloadFile(getContext(), url, _fileName, new FileDownloader.DownloadListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.error(message);
                }
            }

            @Override
            public void onSuccess(File file) {
                if (callback != null) {
                    callback.run(file);
                }
            }
        });
    }

    /**
     * For media types, the file is fetched from bean.avatar, which collect filled with the
     * uploaded url. SendCollectDownloadListener then shows a popup and calls dealMessage with the
     * file. Types 4, 5, 6 and 8 need no file and go straight to dealMessage with null. Any other
     * type does nothing.
     */
    private void sendCollect(CollectBean bean) {
        if (bean.mediaType == 1 || bean.mediaType == 2 || bean.mediaType == 3 || bean.mediaType == 7 || bean.mediaType == 9) {
            String avatar = bean.avatar;
            Uri uri = Uri.parse(avatar);
            // The url's last path segment becomes the local file name; for example, a url ending
            // in /b.mp4 gives b.mp4.
            String fileName = uri.getLastPathSegment();
            call= FileDownloader.getInstance().downloadFile(getContext(), bean.avatar, fileName, new SendCollectDownloadListener(this, bean));
        } else if (bean.mediaType == 4 || bean.mediaType == 5 || bean.mediaType == 6) {
            dealMessage(null, bean);
        } else if (bean.mediaType == 8) {
            dealMessage(null, bean);
        }
    }

    /**
     * Package-private so DealSendMessageTask can call it. It rebuilds an IM message from a
     * collected item and sends it to this conversation. The media branch requires a non-null
     * imgFile; the other branches ignore it. Media go through sendMediaMessage, while text and
     * cards go through sendMessage. All of them pass the same push content string, and every
     * reported result closes the loading popup and collapses the extension.
     */
    final void dealMessage(File imgFile, CollectBean bean) {
        MessageContent content = null;
        if (bean.mediaType == 1
                || bean.mediaType == 2
                || bean.mediaType == 3
                || bean.mediaType == 7
                || bean.mediaType == 9) {
            Uri uri = null;
            if (bean.mediaType == 1) {
                //图片
                content = ImageMessage.obtain(Uri.fromFile(imgFile), Uri.fromFile(imgFile), true);
            } else if (bean.mediaType == 2) {
                // Falls back to 3 when the content is empty, is not JSON, or has no duration. A
                // stored 15000 becomes a 15 second sight after the division below.
                int duration = 3;
                String text = bean.content;
                if (!TextUtils.isEmpty(text)) {
                    try {
                        JSONObject jsonObject = new JSONObject(text);
                        duration = jsonObject.optInt("duration", 3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //视频===duration的单位是毫秒转为秒
                content = SightMessage.obtain(Uri.fromFile(imgFile), duration / 1000);
            } else if (bean.mediaType == 3) {
                // The audio duration is used exactly as stored, with the same fallback of 3 when
                // it cannot be read.
                int duration = 3;
                String text = bean.content;
                if (!TextUtils.isEmpty(text)) {
                    try {
                        JSONObject jsonObject = new JSONObject(text);
                        duration = jsonObject.optInt("duration", 3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //音频===duration
                content = HQVoiceMessage.obtain(Uri.fromFile(imgFile), duration);
            } else if (bean.mediaType == 9) {
                content = GIFMessage.obtain(Uri.fromFile(imgFile));
            } else if (bean.mediaType == 7) {
                // Defaults to the downloaded file's name, which a fileName in the content
                // replaces.
                String fileName = imgFile.getName();
                String text = bean.content;
                if (!TextUtils.isEmpty(text)) {
                    try {
                        JSONObject jsonObject = new JSONObject(text);
                        fileName = jsonObject.optString("fileName", fileName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                uri = Uri.fromFile(imgFile);
                String path = UriPathUtils.getPath(rongExtension.getContext(), uri);
                String fileType = FileTypeUtil.getFileTypeByPath(path);
                //发送文件
                FileMessage fileMessage = FileMessage.obtain(Uri.parse("file://" + path));
                fileMessage.setName(fileName);
                fileMessage.setType(fileType);
                content = fileMessage;
            }
            Message newMessage = Message.obtain(targetId, conversationType, content);
            // Only onSuccess and onError act, each closing the popup and collapsing the extension;
            // media sends show no error toast.
            RongIM.getInstance().sendMediaMessage(newMessage, "如意消息", "", new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    closeLoading();
                    rongExtension.collapseExtension();

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    closeLoading();
                    rongExtension.collapseExtension();

                }

                @Override
                public void onProgress(Message message, int i) {
                }

                @Override
                public void onCanceled(Message message) {
                }
            });
        } else if (bean.mediaType == 4 || bean.mediaType == 5 || bean.mediaType == 6) {
            String text = bean.content;
            content = TextMessage.obtain(text);
            if (content == null) {
                closeLoading();
                ToastUtils2.getInstance().show("发送失败，数据错误");
                return;
            }
            //发送如意消息
            Message newMessage = Message.obtain(targetId, conversationType, content);
            RongIM.getInstance().sendMessage(newMessage, "如意消息", "", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    rongExtension.collapseExtension();
                    closeLoading();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    rongExtension.collapseExtension();
                    closeLoading();
                    ToastUtils2.getInstance().show(errorCode.getMessage());
                }
            });
        } else if (bean.mediaType == 8) {
            String text = bean.content;
            try {
                // Reads back the card JSON written by collect. Missing keys become empty strings
                // through optString. Text that is null or unparseable throws, which leaves content
                // null and ends in the error toast below.
                JSONObject jsonObject = new JSONObject(text);
                String originId = jsonObject.optString("userId");
                String originAvatar = jsonObject.optString("portraitUri");
                String originName = jsonObject.optString("name");
                String selfId = UserManager.getInstance().getGDAccount();
                String selfAvatar = UserManager.getInstance().getAvatar();
                // The sender name is sent empty; only the current user's id and avatar are filled
                // in.
                String selfName = "";
                content = ContactMessage.obtain(originId, originName, originAvatar, selfId, selfAvatar, selfName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (content == null) {
                closeLoading();
                ToastUtils2.getInstance().show("发送失败，数据错误");
                return;
            }
            //发送如意消息
            Message newMessage = Message.obtain(targetId, conversationType, content);
            RongIM.getInstance().sendMessage(newMessage, "如意消息", "", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    rongExtension.collapseExtension();
                    closeLoading();

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    rongExtension.collapseExtension();
                    closeLoading();
                    ToastUtils2.getInstance().show(errorCode.getMessage());
                }
            });
        } else {
            // Reached for any mediaType outside 1 to 9, including 0.
            closeLoading();
            ToastUtils2.getInstance().show("发送失败，数据错误");
        }
    }

    /**
     * Asks for confirmation first, and cancel does nothing. Before deleting a plain voice message,
     * playback is stopped if its Uri equals the one currently playing. Deletion is by local
     * message id, with no result callback.
     */
    private void deleteMessage(Context context, Message message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定要删除这条消息吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (message.getContent() instanceof VoiceMessage) {
                            Uri uri = ((VoiceMessage) message.getContent()).getUri();
                            Uri playingUri = AudioPlayManager.getInstance().getPlayingUri();
                            if (playingUri != null && playingUri.equals(uri)) {
                                AudioPlayManager.getInstance().stopPlay();
                            }
                        }
                        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .show();

    }

    //PackGotMessage 不显示时间
    public static class ChatMessageListAdapter extends MessageListAdapter {

        public ChatMessageListAdapter(Context context) {
            super(context);
        }

        /**
         * super runs first so the row is fully bound before its time view is hidden for
         * PackGotMessage rows.
         */
        @Override
        public void bindView(View v, int position, UIMessage data) {
            super.bindView(v, position, data);
            View timeView = v.findViewById(R.id.rc_time);
            if (data.getContent() instanceof PackGotMessage) {
                timeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers the uploaded url as an emoticon. On success with a non-empty url, the returned
     * bean is prepended to the current tab, if one has been created. The popup is closed and the
     * server's msg is shown in every case, whether the call succeeded or not.
     */
    private void updateEmoticon2Server(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        ApiManager.getApiServer().emotionsAdd(params).observe(getViewLifecycleOwner(), new Observer<BaseModel<EmoticonBean>>() {
            @Override
            public void onChanged(BaseModel<EmoticonBean> objectBaseModel) {
                if (objectBaseModel.success) {
                    EmoticonBean emoticonBean = objectBaseModel.data;
                    if (emoticonBean != null && !TextUtils.isEmpty(emoticonBean.url)) {
                        if (imageTab != null) {
                            imageTab.addEmoticon(objectBaseModel.data);
                        }
                    }
                }
                closeLoading();
                ToastUtils2.getInstance().show(objectBaseModel.msg);
            }
        });
    }

    /**
     * Set by optEmoticon. Each call there creates a new tab, and this field keeps only the latest
     * one.
     */
    private EmoticonTab imageTab;

    public IEmoticonTab optEmoticon() {
        imageTab = new EmoticonTab(this);
        return imageTab;
    }

    /**
     * Tab that shows the user's saved emoticons in a four-column grid. The RecyclerView is created
     * up front, the list is loaded each time obtainTabPager is called, and the adapter is built on
     * the first load. A click sends an emoticon to this conversation; a long click deletes it
     * after confirmation.
     */
    public class EmoticonTab implements IEmoticonTab {
        /**
         * Backing list given to the adapter when it is built; later changes go through the
         * adapter's setList, addData and remove.
         */
        public final List<EmoticonBean> emoticons = new ArrayList<>();
        public final RecyclerView recyclerView;
        public BaseQuicklyAdapter<EmoticonBean, ItemEmotionBinding> adapter;
        public final Fragment fragment;

        public EmoticonTab(Fragment fragment) {
            recyclerView = new RecyclerView(fragment.getContext());
            this.fragment = fragment;
        }

        @Override
        public void onTableSelected(int i) {

        }

        @Override
        public Drawable obtainTabDrawable(Context context) {
            return ContextCompat.getDrawable(context, com.yc.chat.R.mipmap.emoji_xiala);
        }

        @Override
        public View obtainTabPager(Context context) {
            // Reloads from the server on every call and returns the same RecyclerView instance
            // each time.
            loadEmoticons();
            return recyclerView;
        }

        /**
         * Wraps one bean and prepends it, so a newly added emoticon appears first in the grid.
         */
        public void addEmoticon(EmoticonBean bean) {
            List<EmoticonBean> emoticonBeans = new ArrayList<>();
            emoticonBeans.add(bean);
            initAdapter(true, emoticonBeans);
        }

        /**
         * Requests the first page with up to 100 items. A response without data or without a list
         * shows the empty grid.
         */
        public void loadEmoticons() {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", "1");
            params.put("pageSize", 100);
            ApiManager.getApiServer().emotions(params).observe(fragment.getViewLifecycleOwner(), new Observer<BaseModel<EmotionListBean>>() {
                @Override
                public void onChanged(BaseModel<EmotionListBean> emotionListBeanBaseModel) {
                    EmotionListBean bean = emotionListBeanBaseModel.data;
                    if (bean != null && bean.list != null) {
                        initAdapter(false, bean.list);
                    } else {
                        initAdapter(false, new ArrayList<EmoticonBean>());
                    }
                }
            });
        }

        /**
         * When zd is true, lists is prepended at position 0; otherwise it replaces the whole list.
         * The adapter, empty view, grid layout, divider and click listeners are set up only on the
         * first call, so later calls just update data.
         */
        private void initAdapter(boolean zd, List<EmoticonBean> lists) {
            if (adapter == null) {
                adapter = new BaseQuicklyAdapter<EmoticonBean, ItemEmotionBinding>(com.yc.chat.R.layout.item_emotion, emoticons) {

                    @Override
                    public void convert(@NonNull BaseDataBindViewHolder<ItemEmotionBinding> holder, EmoticonBean item) {
                        ItemEmotionBinding binding = holder.getViewDataBinding();
                        ImageDisplayHelper.getInstance().load(binding.iv.getContext(), item.url, binding.iv);
                    }

                    @Override
                    public int getDefItemCount() {
                        return super.getDefItemCount();
                    }
                };
                View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(com.yc.chat.R.layout.layout_empty_emotion, null);
                adapter.setEmptyView(emptyView);
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4, RecyclerView.VERTICAL,
                        false));
                recyclerView.addItemDecoration(new GLineDivider(10));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Storage permission must be granted before anything is sent; a refusal
                        // opens the settings prompt instead.
                        PermissionUtils.permission("STORAGE")
                                .callback(new PermissionUtils.SingleCallback() {
                                    @Override
                                    public void callback(boolean isAllGranted, @NonNull List<String> granted,
                                                         @NonNull List<String> deniedForever,
                                                         @NonNull List<String> denied) {
                                        if (isAllGranted) {
                                            EmoticonBean bean = (EmoticonBean) adapter.getData().get(position);
                                            String url = bean.url;
                                            String cacheDir = LibStorageUtils.getMediaDownloadDir(getContext());
                                            Uri onlineUrlStr = Uri.parse(url);
                                            String imgName = onlineUrlStr.getLastPathSegment();
                                            FileType gifType;
                                            if (imgName.endsWith(".gif") || imgName.endsWith(".GIF")) {
                                                gifType = FileType.Gif;
                                            } else gifType = FileType.Image;
                                            // The cache path is the media download directory plus
                                            // the url's last path segment. A non-empty readable
                                            // file there is sent without downloading again.
                                            File fileTemp = new File(cacheDir, imgName);
                                            if (fileTemp.exists() && fileTemp.length() > 0
                                                    && fileTemp.isFile() && fileTemp.canRead()) {
                                                sendImageOrGifMessage(getContext(), gifType, fileTemp);
                                            } else {
                                                FileType fileType = gifType;
                                                // Download errors are ignored here, so a failed
                                                // download sends nothing and shows no message.
                                                downloadFromMessage(url, imgName, new ResultCallback<File>() {
                                                    @Override
                                                    public void error(String errorMessage) {

                                                    }

                                                    @Override
                                                    public void run(File file) {
                                                        sendImageOrGifMessage(getContext(), fileType, file);
                                                    }
                                                });
                                            }
                                        } else {
                                            showPermissionDialog();
                                        }
                                    }
                                })
                                .request();

                    }
                });
                adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        EmoticonBean bean = (EmoticonBean) adapter.getData().get(position);
                        // The server is asked to delete first; the item leaves the grid only when
                        // the server reports success.
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                .asConfirm(null, "确定删除该表情吗?", new
                                        OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                Map<String, Object> params = new HashMap<>();
                                                params.put("id", bean.id);
                                                ApiManager.getApiServer().emotionsRemove(params).observe(getViewLifecycleOwner(), new Observer<BaseModel<Object>>() {
                                                    @Override
                                                    public void onChanged(BaseModel<Object> objectBaseModel) {
                                                        if (objectBaseModel.success) {
                                                            EmoticonTab.this.adapter.remove(bean);
                                                            ToastUtils2.getInstance().show("删除成功");
                                                        } else {
                                                            ToastUtils2.getInstance().show("删除失败");
                                                        }
                                                    }
                                                });
                                            }
                                        }, null)
                                .show();
                        return true;
                    }
                });
            }
            adapter.setUseEmpty(true);
            if (zd) {
                adapter.addData(0, lists);
            } else {
                adapter.setList(lists);
            }
        }

        /**
         * Explains why storage access is needed and offers to open the app details settings page
         * for the package name fixed in the code.
         */
        private void showPermissionDialog() {
            NoticeDialog dialog = new NoticeDialog(getContext(), false);
            dialog.setTitle("权限申请");
            CharSequence tip = SpanUtils.with(null)
                    .append("使用").setForegroundColor(Color.parseColor("#333333"))
                    .append(getContext().getString(R.string.app_name)).setForegroundColor(Color.parseColor(
                            "#5194EB"))
                    .append("需要打开存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor(
                            "#333333"))
                    .create();
            dialog.setMessage(tip);
            dialog.setCancelClickListener(new NoticeDialog.ClickListener() {
                @Override
                public void click(BaseDialog baseDialog) {
                    baseDialog.dismiss();
                }
            });
            dialog.setEnterClickListener(new NoticeDialog.ClickListener() {
                @Override
                public void click(BaseDialog baseDialog) {
                    baseDialog.dismiss();
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                    getContext().startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * Sends a file as a GIF or an image message, with true as the full-image flag for images. Any
     * other type falls through to a FileMessage whose type comes from the path. All send callbacks
     * are empty, so results are not reported to the user.
     */
    private void sendImageOrGifMessage(Context context, FileType fileType, File fileTemp) {
        Message newMessage;
        MessageContent messageContent;
        Uri uri = Uri.fromFile(fileTemp);
        if (fileType == FileType.Gif) {
            messageContent = GIFMessage.obtain(uri);
            newMessage = Message.obtain(targetId, conversationType, messageContent);
        } else if (fileType == FileType.Image) {
            messageContent = ImageMessage.obtain(uri, uri, true);
            newMessage = Message.obtain(targetId, conversationType, messageContent);
        } else {
            String path = UriPathUtils.getPath(rongExtension.getContext(), uri);
            String fileType_ = FileTypeUtil.getFileTypeByPath(path);
            //发送文件
            FileMessage fileMessage = FileMessage.obtain(Uri.parse("file://" + path));
            fileMessage.setType(fileType_);
            messageContent = fileMessage;
            newMessage = Message.obtain(targetId, conversationType, messageContent);
        }
        RongIM.getInstance().sendMediaMessage(newMessage, "", "", new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }
        });
    }

    public void showLoading() {
        showLoading("");
    }

    /**
     * The popup is built with the first message; later calls only change its title, so every call
     * site shares one popup.
     */
    public void showLoading(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "正在请求,请稍后...";
        }
        if (loadingView == null) {
            loadingView = new XPopup.Builder(getContext()).asLoading(message);
        }
        loadingView.setTitle(message);
        loadingView.show();
    }

    /**
     * Does nothing when no popup has been created yet.
     */
    public void closeLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    /**
     * Set by the hosting activity. loadData calls the title and data listeners on every LiveData
     * update.
     */
    public void setOnTitleChangeListener(ChatActivity.TitleChangeListener onTitleChangeListener) {
        this.onTitleChangeListener = onTitleChangeListener;
    }

    public void setUserDataListener(ChatActivity.DataListener<UserBean> userDataListener) {
        this.userDataListener = userDataListener;
    }

    public void setGroupDataListener(ChatActivity.DataListener<GroupInfoBean> groupDataListener) {
        this.groupDataListener = groupDataListener;
    }

    /**
     * GroupOptEvent forwards each event for this group to this listener.
     */
    public void setOnGroupOptChangeListener(ChatActivity.GroupOptChangeListener listener) {
        this.mOnGroupOptListener = listener;
    }

    /**
     * A NeedFinishEvent event for this conversation finishes the hosting activity, unless it is
     * already finishing.
     */
    public void onEventMainThread(NeedFinishEvent event) {
        if (event != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (TextUtils.equals(event.getTargetId(), targetId)) {
                    getActivity().finish();
                }
            }
        }
    }

    public void onEventMainThread(UserLongClickEvent event) {
        if (conversationType == null) return;
        if (conversationType == Conversation.ConversationType.GROUP) {
            String userId = event.getUserId();
            if (TextUtils.equals(userId, UserManager.getInstance().getGDAccount())) {
                return;
            }
            RongMentionManager.getInstance().mentionMember(conversationType, targetId, userId);
        }
    }

    /**
     * Ignores events for other targets and events that arrive while the activity is finishing. A
     * RefreshData event reloads group info, and every matching event, refresh or not, is then
     * passed to the listener.
     */
    public void onEventMainThread(GroupOptEvent event) {
        if (event != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (TextUtils.equals(event.getTargetId(), targetId)) {
                    if (event.getOpt() == GroupOptEvent.OptType.RefreshData) {
                        loadData();
                    }
                    if (mOnGroupOptListener != null) {
                        mOnGroupOptListener.onOptChange(event);
                    }
                }
            }
        }
    }

    public void onEventMainThread(DeletedEvent event) {
        if (event != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (TextUtils.equals(event.getTargetId(), targetId)) {

                }
            }
        }
    }

    /**
     * Two-outcome callback used along the download and upload chain: run with the result, or error
     * with a message to show. The implementations in this package close the loading popup in
     * error.
     */
    public interface ResultCallback<T> {
        void run(T file);

        void error(String message);
    }
}
