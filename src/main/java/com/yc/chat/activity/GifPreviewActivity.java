/*
 * Shows a GIF whose address arrives in the "url" intent extra. onCreate reads the title and url;
 * if the url is empty it shows the fail image and finishes at once. Otherwise it requests storage
 * permission. A grant starts a FileDownloader download with a GifDownloadCallback, whose runnables
 * drive photoView and the progress views. A refusal opens a dialog leading to app settings, and
 * returning with code 101 repeats the check. onDestroy cancels a download still in progress.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityGifPreviewBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.viewholder.NoViewHolder;

import app.chat.contact.ImageDisplayHelper;
import app.chat.ui.util.FileDownloader;
import app.chat.ui.util.NoticeDialogHelper;

import com.yc.chat.R;

import java.util.List;

import okhttp3.Call;

public class GifPreviewActivity extends BaseBindingActivity<ActivityGifPreviewBinding, NoViewHolder> {
    /**
     * Kept from download so that onDestroy can cancel it.
     */
    private Call call;
    /**
     * Package-private so the Start, Progress, Error and Success runnables can update these views.
     */
    ImageView photoView;
    ProgressBar progressBar;
    TextView progressText;
    private String url;

    /**
     * Asks for storage permission. A full grant starts the download; anything less shows the
     * settings dialog.
     */
    private void checkPermission() {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (isAllGranted) {
                            download();
                        } else {
                            showPermissionDialog();
                        }
                    }
                })
                .request();
    }

    /**
     * Names the local file after the URL's last path segment; for example, a path ending in
     * /img/cat.gif gives cat.gif.
     */
    private void download(){
        Uri fileUri = Uri.parse(url);
        String fileName = fileUri.getLastPathSegment();
        call = FileDownloader.getInstance().downloadFile(getContext(), url, fileName, new GifDownloadCallback(this));
    }

    /**
     * Only the url extra is set here, so onCreate falls back to its default title.
     */
    public static void preview(Context context, String url) {
        Intent intent = new Intent(context, GifPreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private void showPermissionDialog() {
        // Builds the dialog text with the app name colored apart from the surrounding words.
        SpannableStringBuilder content = SpanUtils.with(null)
                .append("使用")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(getString(R.string.app_name))
                .setForegroundColor(Color.parseColor("#5194EB"))
                .append("需要打开存储权限\r\n是否前往设置打开?")
                .setForegroundColor(Color.parseColor("#333333"))
                .create();
        // The confirm button opens this app's details settings with request code 101. The other
        // button closes the preview.
        NoticeDialogHelper.createNoticeDialog(getContext(), content, "权限申请", new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                GifPreviewActivity.this.startActivityForResult(intent, 101);
            }
        }, new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                GifPreviewActivity.this.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings with code 101 runs the permission check again, so a permission
        // granted there starts the download.
        if (requestCode == 101) {
            checkPermission();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_preview);
        photoView = findViewById(R.id.photoView);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progress);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = "预览";
        }
        getHeader().getTextView(R.id.titleName).setText(title);
        url = intent.getStringExtra("url");
        // Without a url there is nothing to load. The fail image is shown, the progress views are
        // hidden, and the activity finishes before any permission request.
        if (TextUtils.isEmpty(url)) {
            ImageDisplayHelper.getInstance().load(getContext(), R.drawable.bg_default_load_fail, photoView);
            progressText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            finish();
            return;
        }
        checkPermission();
    }

    @Override
    public void onDestroy() {
        // Cancels a download still in progress when the screen closes.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }
}
