/*
 * Collect-panel plugin that re-sends a saved favorite into the current chat. onClick gates private
 * chats on the friend check and on the storage permission. chooseCollect records the conversation
 * and opens CollectChooseActivity. onActivityResult then dispatches the returned Collect by
 * mediaType: images, videos and audio are fetched to the media download directory through download
 * and sent by sendMessage, while text types and contact cards are sent straight away. State flows
 * through fields: context comes from obtainTitle, and rongExtension, targetId and conversationType
 * come from chooseCollect, so those calls must happen before any result arrives.
 */
package com.yc.chat.im;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import com.yc.chat.im.message.ContactMessage;
import com.yc.chat.activity.CollectChooseActivity;
import app.chat.contact.FriendManager;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import com.yc.chat.model.Collect;

import io.rong.common.LibStorageUtils;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requires Permission:
 * {@link  android.Manifest.permission#WRITE_EXTERNAL_STORAGE}
 */
public class PluginCollect implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Set in chooseCollect and used by the send and download callbacks to collapse the panel once
     * a send finishes or fails.
     */
    private RongExtension rongExtension;

    /**
     * Captured in obtainTitle; used for the permission failure message, the progress dialog and
     * the download directory.
     */
    private Context context;

    /**
     * Both this and conversationType are set in chooseCollect and read when the result arrives, so
     * the message goes to the conversation the panel was opened from.
     */
    String targetId;

    Conversation.ConversationType conversationType;

    public String obtainTitle(Context context) {
        this.context = context;
        return "收藏";
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_collect);
    }

    public void onClick(Fragment currentFragment, RongExtension extension) {

        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(extension.getTargetId(), true, false)){
                return;
            }
        }

        // Storage write permission is needed because media favorites are saved to disk before
        // sending.
        String[] strings = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(),strings )) {
            chooseCollect(currentFragment,extension );
        } else {
            // 255 is the request code; passing this as the callback routes the answer to
            // onRequestPermissionResult.
            extension.requestPermissionForPluginResult(strings, 0xff, this);
        }
    }

    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks the permissions actually held rather than reading grantResults, so the picker
        // opens whenever the permission is now present.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            chooseCollect(fragment,extension);

        } else {
            // Builds the denial message with the context stored by obtainTitle.
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(context, permissions, grantResults));
        }
        return true;
    }


    private void chooseCollect(Fragment currentFragment,RongExtension extension) {
        // The analytics event fires only after the friend and permission gates have passed.
        MobclickAgent.onEvent(currentFragment.getContext(), "Board_Collect");

        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        rongExtension = extension;
        Intent intent = new Intent(currentFragment.getContext(), CollectChooseActivity.class);
        // Request code 23 goes to the chat screen (ChatFragment.onActivityResult), which sends the
        // picked CollectBean.
        currentFragment.startActivityForResult(intent, 23);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Acts only on RESULT_OK for request 23 with a non-null Intent whose collect extra is a
        // Collect; anything else does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 23) {
            if (data != null) {
                Serializable collectData = data.getSerializableExtra("collect");
                if (collectData instanceof Collect) {
                    Collect collect = (Collect) collectData;
                    int mediaType = collect.mediaType;
                    // mediaType 1, 2 and 3 are media that must exist as a local file before
                    // sending, so they all go through download, which picks the message type from
                    // the same value.
                    if (mediaType == 1) {
                        download(context, conversationType, targetId, collect);
                    } else if (mediaType == 2) {
                        download(context, conversationType, targetId, collect);
                    } else if (mediaType == 3) {
                        download(context, conversationType, targetId, collect);
                    } else if (mediaType == 4) {
                        // Types 4, 5 and 6 are all sent the same way, as a plain TextMessage of
                        // the saved content with empty push fields.
                        TextMessage textMessage = TextMessage.obtain(collect.content);
                        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, textMessage), "", "", new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                // The panel is collapsed whether the send succeeds or fails.
                                rongExtension.collapseExtension();
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                rongExtension.collapseExtension();
                            }
                        });
                    } else if (mediaType == 5) {
                        TextMessage textMessage = TextMessage.obtain(collect.content);
                        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, textMessage), "", "", new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                rongExtension.collapseExtension();
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                rongExtension.collapseExtension();
                            }
                        });
                    } else if (mediaType == 6) {
                        TextMessage textMessage = TextMessage.obtain(collect.content);
                        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, textMessage), "", "", new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                rongExtension.collapseExtension();
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                rongExtension.collapseExtension();
                            }
                        });
                    } else if (mediaType == 7) {

                    } else if (mediaType == 8) {
                        // Type 8 holds a JSON contact in content. A missing userId, name or
                        // portraitUri becomes an empty string through optString, and the sender's
                        // own account and avatar come from UserManager.
                        String content = collect.content;
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            String userId = jsonObject.optString("userId");
                            String portraitUri = jsonObject.optString("portraitUri");

                            ContactMessage contactMessage = ContactMessage.obtain(userId, jsonObject.optString("name"),
                                    portraitUri,
                                    UserManager.getInstance().getGDAccount(), UserManager.getInstance().getAvatar(), "");

                            Message obtain = Message.obtain(targetId, conversationType, contactMessage);
                            // This send passes a fixed card label as the second argument where the
                            // text sends pass an empty string.
                            RongIM.getInstance().sendMessage(obtain, "[名片]", "", new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {
                                    rongExtension.collapseExtension();
                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    rongExtension.collapseExtension();
                                }
                            });
                        } catch (Exception ex) {
                            // Malformed JSON lands here: nothing is sent and the panel is not
                            // collapsed.
                            ex.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    /**
     * Works out a local file name from the last path segment of collect.avatar, which is also the
     * download URL. An already-present file is sent at once; otherwise a progress dialog is shown
     * and the file is downloaded.
     */
    private void download(Context context, Conversation.ConversationType type, String targetId, Collect collect) {

        String avatar = collect.avatar;

        String mediaDownloadDir = LibStorageUtils.getMediaDownloadDir(context);

        String[] split = avatar.split("/");

        // Example: an avatar of host/media/abc= with mediaType 2 and no typeName gives abc=, then
        // abc=.mp4, then abc.mp4 after the = removal; a segment like pic.png keeps its own
        // extension.
        String pngName = split[split.length - 1];
        RongIMClient.MediaType mediaType = RongIMClient.MediaType.IMAGE;
        String typeName = "";
        // 1, 2 and 3 map to IMAGE/jpg, VIDEO/mp4 and AUDIO/aac; any other value falls back to FILE
        // with an empty extension.
        if (collect.mediaType == 1) {
            mediaType = RongIMClient.MediaType.IMAGE;
            typeName = "jpg";
        } else if (collect.mediaType == 2) {
            mediaType = RongIMClient.MediaType.VIDEO;
            typeName = "mp4";
        } else if (collect.mediaType == 3) {
            mediaType = RongIMClient.MediaType.AUDIO;
            typeName = "aac";
        } else {
            mediaType = RongIMClient.MediaType.FILE;
        }

        // A non-empty typeName on the favorite overrides the default extension, but it only
        // matters when the segment has no dot.
        if (!TextUtils.isEmpty(collect.typeName)) {
            typeName = collect.typeName;
        }

        if(!pngName.contains(".")) {
            pngName = pngName + "." + typeName;
        }

        pngName = pngName.replace("=", "");

        File fileTarget = new File(mediaDownloadDir, pngName);

        Log.e("collect","fileTarget    "+fileTarget.getAbsolutePath());

        // A file already at this name is treated as a cached copy: the panel collapses and the
        // file is sent without downloading.
        if (fileTarget.exists()) {

            Log.e("collect","fileTarget    exists");
            rongExtension.collapseExtension();

            sendMessage(collect, fileTarget, targetId);
        } else {
            // The dialog cannot be dismissed by touching outside; the download callbacks close it
            // on success or error.
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("正在下载，请稍后...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            download(type, targetId, collect, avatar, mediaType, fileTarget, progressDialog);
        }
    }


    /**
     * Downloads through the IM SDK, which reports the path it saved to. The file is then moved to
     * fileTarget so that the next request for the same favorite finds it by name in download.
     */
    private void download(Conversation.ConversationType type, String targetId, Collect item, String url,
                          RongIMClient.MediaType mediaType, File fileTarget, ProgressDialog progressDialog) {
        RongIM.getInstance().downloadMedia(type, targetId, mediaType, url, new RongIMClient.DownloadMediaCallback() {
            @Override
            public void onProgress(int i) {
                Log.e("collect","onProgress    "+i);
            }

            @Override
            public void onSuccess(String s) {

                Log.e("collect","onSuccess    "+s);

                File source =  new File(s);

                // renameTo returns false when the move cannot be done, for example across file
                // systems, and that is reported like a failed download.
                boolean isOk = source.renameTo(fileTarget);

                if(isOk) {

                    Log.e("collect","isOk   "+isOk+"     fileTarget  "+fileTarget.getAbsolutePath());
                    progressDialog.dismiss();
                    rongExtension.collapseExtension();
                    sendMessage(item, fileTarget, targetId);
                }else {
                    error(progressDialog, "文件下载失败");
                    rongExtension.collapseExtension();
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("collect","errorCode   "+errorCode);
                // On error the SDK's message is shown, the dialog is dismissed and the panel is
                // collapsed; nothing is sent.
                error(progressDialog, errorCode.getMessage());
                rongExtension.collapseExtension();
            }
        });

    }

    /**
     * Builds the message for media types 1 to 3 from the local file and sends it to the stored
     * conversation type, with the target id from the argument; any other type sends nothing.
     * Failures show a toast and success is silent.
     */
    private void sendMessage(Collect item, File path, String targetId) {
        if (item.mediaType == 1) {
            // The same local file serves as both URIs of the image message.
            ImageMessage imageMessage = ImageMessage.obtain(Uri.fromFile(path), Uri.fromFile(path), true);
            Message message = Message.obtain(targetId, conversationType, imageMessage);
            RongIM.getInstance().sendMediaMessage(message, "", "", new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    error(null, errorCode.getMessage());
                }

                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onProgress(Message message, int i) {

                }
            });
        } else if (item.mediaType == 2) {
            // Duration starts at 3 and is replaced only when content parses as JSON with a
            // duration key: content {"duration":12} gives 12, while empty or non-JSON content
            // keeps 3.
            int duration = 3;
            String content = item.content;
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    duration = jsonObject.optInt("duration", 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            SightMessage sightMessage = SightMessage.obtain(Uri.fromFile(path), duration);
            Message message = Message.obtain(targetId, conversationType, sightMessage);
            // Sent like the image, but with a fixed label as the second argument.
            RongIM.getInstance().sendMediaMessage(message, "[小视频]", "", new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    error(null, errorCode.getMessage());
                }

                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onProgress(Message message, int i) {

                }
            });
        } else if (item.mediaType == 3) {
            // Audio reads its duration the same way, defaulting to 3.
            int duration = 3;
            String content = item.content;
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    duration = jsonObject.optInt("duration", 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            HQVoiceMessage hqVoiceMessage = HQVoiceMessage.obtain(Uri.fromFile(path), duration);
            Message message = Message.obtain(targetId, conversationType, hqVoiceMessage);

            // Unlike image and video, the voice message goes through sendMessage, here given a
            // media-callback instance.
            RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    error(null, errorCode.getMessage());
                }

                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onProgress(Message message, int i) {

                }
            });
        }
    }

    /**
     * Shows the message as a toast and dismisses the dialog when one is given; send failures pass
     * null because no dialog is open at that point.
     */
    private void error(ProgressDialog progressDialog, String message) {
        ToastUtils2.getInstance().show(message);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
