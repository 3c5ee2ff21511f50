/*
 * Shows the user's saved items and acts on taps and long presses according to each item's
 * mediaType. A tap previews media, opens a file or contact, or launches the text editor. A long
 * press offers edit (text types only), forward and delete. Forwarding builds a chat message in
 * dealMessage: text and contact items are built at once, while media and file items are first
 * downloaded through FileDownloader, whose DownloadCallback posts ShowLoadingTask, DealMessageTask
 * or ShowErrorTask to the UI thread. The edit result and the delete response both rely on the row
 * index in position, which every tap and long press sets first.
 */
package com.yc.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.CollectBean;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.im.message.ContactMessage;
import com.yc.chat.retrofit.ApiManager;

import com.blankj.utilcode.util.IntentUtils;
import app.chat.contact.ToastUtils2;
import app.chat.contact.UserManager;
import app.chat.ui.util.FileTypeUtil;
import app.chat.ui.util.UriPathUtils;
import app.chat.ui.util.FileDownloader;
import app.chat.ui.util.MediaFileUtils;
import app.chat.ui.util.NoticeDialogHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.rong.imkit.utils.FileTypeUtils;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import com.yc.chat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectShowActivity extends CollectListBaseActivity {
    /**
     * The running download, kept so onDestroy can cancel it; each new forward of a media or file
     * item replaces it.
     */
    private Call call;
    /**
     * Index of the last tapped or long-pressed row. The edit result (999) and delete both use it to
     * find the row to update or remove.
     */
    private int position;

    /**
     * Registers the tap and long-press handlers on mAdapter. Both store the row index in position
     * before acting, because later callbacks read that field rather than the bean.
     */
    @Override
    public void setUpAdapter() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CollectShowActivity.this.position = position;
                List<CollectBean> datas = (List<CollectBean>) adapter.getData();
                CollectBean bean = datas.get(position);
                // mediaType picks the action: 1 image, 2 video, 3 voice, 4 to 6 text, 7 file, 8
                // contact card, 9 GIF. Any other value does nothing.
                if (bean.mediaType == 1) { //图片 预览
                    // An image with no URL in avatar is not previewed.
                    if (TextUtils.isEmpty(bean.avatar)) {
                        return;
                    }
                    PicturePreviewActivity.preview(context, bean.avatar);
                } else if (bean.mediaType == 2) { //短视频 预览
                    VideoPreviewActivity.preview(context, bean.avatar, bean.videoAvatar);
                } else if (bean.mediaType == 3) { //语音 播放
                    AudioPreviewActivity.preview(context, bean.avatar);
                } else if (bean.mediaType == 4 || bean.mediaType == 5 || bean.mediaType == 6) { //文字 编辑
                    // Starts the editor with request code 999; onActivityResult then writes the
                    // returned text into the row at position.
                    EditCollectTextActivity.launcher(CollectShowActivity.this, bean.id, bean.content);
                } else if (bean.mediaType == 7) { //文件 预览
                    String url = bean.avatar;
                    String json = bean.content;
                    String fileType = null;
                    long fileSize = 0;
                    String fileName = null;
                    // File metadata is JSON in content. A malformed string is only logged, which
                    // leaves type null, size 0 and name null.
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            JSONObject object = new JSONObject(json);
                            fileType = object.optString("fileType");
                            fileSize = object.optLong("fileSize", 0);
                            fileName = object.optString("fileName");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    Uri fileUri = Uri.parse(url);
                    // optString gives an empty string for a missing key, so a missing fileName
                    // also falls back to the URL's last path segment; for example, a URL ending in
                    // /files/report.pdf gives report.pdf.
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = fileUri.getLastPathSegment();
                    }
                    if (TextUtils.isEmpty(fileName)) {
                        ToastUtils2.getInstance().show("文件打开失败");
                        return;
                    }
                    // A copy already saved under this name in the media folder is opened directly;
                    // otherwise FilePreviewActivity gets the remote URL, type and size.
                    String path = MediaFileUtils.getMediaFolder(context).getAbsolutePath();
                    File file = new File(path, fileName);
                    if (file.exists() && file.isFile() && file.canRead()) {
                        Uri uriForFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                FileProvider.getUriForFile(getContext(), "com.yc.chat.FileProvider", file)
                                : Uri.fromFile(file);
                        // The viewer intent is chosen from the file name; a null result means no
                        // match and is reported by a toast.
                        Intent fileIntent = FileTypeUtils.getOpenFileIntent(getContext(), file.getName(), uriForFile);
                        if (fileIntent != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            startActivity(fileIntent);
                        } else {
                            ToastUtils2.getInstance().show("无法打开文件");
                        }
                    } else {
                        FilePreviewActivity.preview(getContext(), fileName, fileType, fileSize, url);
                    }
                } else if (bean.mediaType == 8) { //名片
                    String json = bean.content;
                    try {
                        // The profile is opened by userId; a parse error is logged and nothing
                        // opens.
                        JSONObject object = new JSONObject(json);
                        String id = object.optString("userId");
                        String portraitUri = object.optString("portraitUri");
                        String name = object.optString("name");
                        UserInfoActivity.newInstance(getContext(), id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.mediaType == 9) { //表情
                    GifPreviewActivity.preview(context, bean.avatar);
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stored now because delete and the edit result find the row through this field.
                CollectShowActivity.this.position = position;
                List<CollectBean> list = (List<CollectBean>) adapter.getData();
                CollectBean bean = list.get(position);
                // Text types get an extra first entry for editing, which moves forward and delete
                // down by one index.
                if (bean.mediaType == 4 || bean.mediaType == 5 || bean.mediaType == 6) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList(null, new String[]{"修改", "转发", "删除"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Here position is the menu index, not the row: 0
                                            // edits, 1 forwards, anything else deletes.
                                            if (position == 0) {
                                                CollectShowActivity.this.change(bean);
                                            } else if (position == 1) {
                                                CollectShowActivity.this.forward(bean);
                                            } else {
                                                CollectShowActivity.this.delete(bean);
                                            }
                                        }
                                    })
                            .show();
                } else {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList(null, new String[]{"转发", "删除"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Without the edit entry, 0 forwards and anything else
                                            // deletes.
                                            if (position == 0) {
                                                CollectShowActivity.this.forward(bean);
                                            } else {
                                                CollectShowActivity.this.delete(bean);
                                            }
                                        }
                                    })
                            .show();
                }
                // Returning true consumes the long press, so the tap handler does not also run.
                return true;
            }
        });
    }

    /**
     * Same editor launch as tapping a text item, so the 999 result updates the row at position.
     */
    private void change(CollectBean bean) {
        EditCollectTextActivity.launcher(CollectShowActivity.this, bean.id, bean.content);
    }

    /**
     * Media and file items (1, 2, 3, 7, 9) need a local file, so storage permission is requested
     * and the item is downloaded; DealMessageTask later calls dealMessage with the file. Text
     * items (4 to 6) go straight to dealMessage with no file. If permission is not fully granted,
     * the settings dialog is shown.
     */
    private void forward(CollectBean bean) {
        if (bean.mediaType == 1 || bean.mediaType == 2 || bean.mediaType == 3
                || bean.mediaType == 7 || bean.mediaType == 9) {
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.SingleCallback() {
                        @Override
                        public void callback(boolean isAllGranted, @NonNull List<String> permissionsGranted, @NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            if (isAllGranted) {
                                download(bean);
                            } else {
                                showPermissionDialog();
                            }
                        }
                    })
                    .request();
        } else if (bean.mediaType == 4 || bean.mediaType == 5 || bean.mediaType == 6) {
            dealMessage(null, bean);
        }

        // Contact cards also need no file and go straight to dealMessage.
        if (bean.mediaType == 8) {
            dealMessage(null, bean);
        }
    }

    /**
     * Explains that storage permission is needed, with the app name in a second colour. The first
     * listener opens this app's system settings page; the second finishes the whole activity.
     */
    private void showPermissionDialog() {
        SpannableStringBuilder stringBuilder = SpanUtils.with(null)
                .append("使用")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(getString(R.string.app_name))
                .setForegroundColor(Color.parseColor("#5194EB"))
                .append("需要打开存储权限\r\n是否前往设置打开?")
                .setForegroundColor(Color.parseColor("#333333"))
                .create();


        NoticeDialogHelper.createNoticeDialog(getContext(), stringBuilder, "权限申请", new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                Intent appSettingIntent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                startActivity(appSettingIntent);
            }
        }, new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                finish();
            }
        });
    }

    /**
     * Handles the two request codes this screen starts activities with: 999 from the text editor
     * and 998 from ForWardActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 999 && data != null) {
                String text = data.getStringExtra("text");

                List<CollectBean> list = (List<CollectBean>) mAdapter.getData();
                // Relies on position still pointing at the edited row. The returned text replaces
                // content, and only that row is redrawn.
                CollectBean bean = list.get(position);
                bean.content = text;

                mAdapter.notifyItemChanged(position);
            } else if (requestCode == 998) {
                ToastUtils2.getInstance().show("发送成功");
            }
        }
    }

    /**
     * The local name is the last path segment of the item's URL. The DownloadCallback carries this
     * activity and the bean, so the UI-thread tasks can finish the forward. The returned Call is
     * kept for cancellation.
     */
    private void download(CollectBean bean) {
        Uri uri = Uri.parse(bean.avatar);
        String fileName = uri.getLastPathSegment();

        call = FileDownloader.getInstance().downloadFile(getContext(), bean.avatar, fileName, new DownloadCallback(this, bean));
    }

    @Override
    public void onDestroy() {
        // An unfinished download is cancelled when the screen is destroyed.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sends the item's id as a one-element collectIdList to collectRemove and observes the reply
     * with this screen's lifecycle owner. On success it removes the row at position, the last row
     * tapped or long-pressed. The server message is shown whether or not the call succeeds.
     */
    private void delete(CollectBean bean) {
        showLoading();
        Map<String, Object> body = new HashMap<>();
        body.put("collectIdList", Collections.singletonList(bean.id));
        ApiManager.getApiServer().collectRemove(body)
                .observe(getLifecycleOwner(), new Observer<BaseModel<Object>>() {
                    @Override
                    public void onChanged(BaseModel<Object> model) {
                        closeLoading();
                        if (model.success) {
                            //刷新数据
                            mAdapter.removeAt(position);
                        }

                        ToastUtils2.getInstance().show(model.msg);
                    }
                });
    }

    /**
     * Builds one chat message for the item and opens ForWardActivity with it under
     * forward_message_list, using request code 998. It runs on the UI thread, either from
     * DealMessageTask after a download or directly from forward with file null for text and
     * contact items. Types 1, 2, 3, 7 and 9 read file, so for them it must be non-null.
     */
    final void dealMessage(File file, CollectBean bean) {
        MessageContent messageContent = null;
        if (bean.mediaType == 1) { //图片
            // The same local file URI is passed for both image URIs.
            messageContent = ImageMessage.obtain(Uri.fromFile(file), Uri.fromFile(file), true);
        } else if (bean.mediaType == 2) { // 短视频
            String json = bean.content;
            // Video duration comes from the content JSON and defaults to 3 when it is absent or
            // cannot be parsed. It is then divided by 1000 with integer division, so 4500 gives 4
            // and 999 gives 0.
            int duration = 3;
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    duration = object.optInt("duration", 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            messageContent = SightMessage.obtain(Uri.fromFile(file), duration / 1000);
        } else if (bean.mediaType == 3) { //语音
            String json = bean.content;
            // Voice reads the same JSON duration with the same default but passes it on unscaled.
            int duration = 3;
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    duration = object.optInt("duration", 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            messageContent = HQVoiceMessage.obtain(Uri.fromFile(file), duration);
        } else if (bean.mediaType == 4 // 文字
                || bean.mediaType == 5 // 语音转文字
                || bean.mediaType == 6 // 视频转文字
        ) {
            messageContent = TextMessage.obtain(bean.content);
        } else if (bean.mediaType == 7) { //文件
            String json = bean.content;
            // The JSON fileName wins; the downloaded file's name is the fallback when the key is
            // missing or the JSON fails.
            String fileName = file.getName();
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    fileName = object.optString("fileName", fileName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            // The message points at the resolved path, and its type comes from that path rather
            // than from the JSON.
            Uri fileUri = Uri.fromFile(file);
            String path = UriPathUtils.getPath(context, fileUri);
            String fileType = FileTypeUtil.getFileTypeByPath(path);
            FileMessage fileMessage = FileMessage.obtain(Uri.parse("file://" + path));
            messageContent = fileMessage;
            fileMessage.setName(fileName);
            fileMessage.setType(fileType);
        } else if (bean.mediaType == 8) { //名片
            String json = bean.content;
            try {
                JSONObject object = new JSONObject(json);
                String id = object.optString("userId");
                String portraitUri = object.optString("portraitUri");
                String name = object.optString("name");
                // The card carries the saved user's id, name and portrait, plus the current user's
                // account and avatar. A parse error leaves messageContent null.
                messageContent = ContactMessage.obtain(id, name, portraitUri,
                        UserManager.getInstance().getGDAccount(),
                        UserManager.getInstance().getAvatar(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.mediaType == 9) { //表情
            messageContent = GIFMessage.obtain(Uri.fromFile(file));
        }

        // Null covers an unknown mediaType and a failed contact parse.
        if (messageContent == null) {
            ToastUtils2.getInstance().show("发送失败，数据错误");
            return;
        }

        Intent intent = new Intent(getContext(), ForWardActivity.class);
        List<MessageContent> list = new ArrayList<>();
        list.add(messageContent);
        intent.putParcelableArrayListExtra("forward_message_list", (ArrayList<? extends Parcelable>) list);
        startActivityForResult(intent, 998);
    }
}
