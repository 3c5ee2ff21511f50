/*
 * Shows a remote file's icon, name and size, and on request downloads it and hands it to another
 * app to open. preview() packs the four extras that onCreate reads, and a missing url ends the
 * screen with a toast. The download button asks for storage permission, then either calls
 * download() or offers the app settings through a dialog. download() starts FileDownloader and
 * keeps the returned Call so onDestroy can cancel it. The listener posts every view update to the
 * UI thread and passes a finished file to open(), which picks a content or file URI by API level.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.base.BaseBindingActivity;
import com.yc.chat.databinding.ActivityFilePreviewBinding;
import com.yc.chat.dialog.BaseDialog;
import com.yc.chat.dialog.NoticeDialog;
import com.yc.chat.viewholder.NoViewHolder;

import com.blankj.utilcode.util.IntentUtils;
import app.chat.contact.ThreadManager;
import app.chat.contact.ToastUtils2;
import app.chat.ui.util.FileDownloader;
import app.chat.ui.util.FileTypeUtil;
import app.chat.ui.util.NoticeDialogHelper;

import io.rong.imkit.utils.FileTypeUtils;
import com.yc.chat.R;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class FilePreviewActivity extends BaseBindingActivity<ActivityFilePreviewBinding, NoViewHolder> {

    /**
     * Set once in onCreate and read by download() to fetch the file and derive its name.
     */
    private String url;
    /**
     * Holds the running download so onDestroy can cancel it; null until download() is first
     * called.
     */
    private Call call;

    /**
     * The extra keys here must match the ones onCreate reads; only the url is required to proceed.
     */
    public static void preview(Context context, String fileName, String fileType, long fileSize, String url) {
        Intent intent = new Intent(context, FilePreviewActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("fileType", fileType);
        intent.putExtra("fileSize", fileSize);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.yc.chat.R.layout.activity_file_preview);
        Intent intent = getIntent();
        getHeader().getTextView(com.yc.chat.R.id.titleName).setText("");
        String fileName = intent.getStringExtra("fileName");
        String fileType = intent.getStringExtra("fileType");
        // A missing size shows as 0 after formatting.
        long fileSize = intent.getLongExtra("fileSize", 0);
        url = intent.getStringExtra("url");

        // Without a url there is nothing to fetch, so the screen closes before any views are
        // wired.
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.getInstance().show("文件无法打开");
            finish();
            return;
        }
        binding.ivFile.setImageResource(FileTypeUtil.getFileIconByType(fileType));
        binding.tvFileName.setText(fileName);
        binding.tvSize.setText(FileTypeUtil.convertFileSize(fileSize));
        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the STORAGE permission group; any refusal, including a permanent one,
                // leads to the settings dialog.
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (isAllGranted) {
                            download();
                        } else {
                            showPermissionDialog();
                        }
                    }
                }).request();
            }
        });

    }

    private void download() {
        // The saved file takes its name from the url's last path segment, e.g.
        // ".../docs/report.pdf?x=1" gives "report.pdf".
        String name = Uri.parse(url).getLastPathSegment();
        // Each callback posts its view work through runOnUIThread instead of touching the binding
        // directly.
        call = FileDownloader.getInstance().downloadFile(getContext(), url, name, new FileDownloader.DownloadListener() {
            @Override
            public void onStart() {
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Disabling the button while a download runs keeps a second tap from
                        // starting another one; success and error both re-enable it.
                        binding.download.setEnabled(false);
                        binding.tvProgress.setVisibility(View.VISIBLE);
                        binding.tvProgress.setText("0%");
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvProgress.setText(progress + "%");
                        // The percentage stays visible below 100 and hides once it reaches 100,
                        // e.g. 42 shows "42%".
                        if (progress >= 100) {
                            binding.tvProgress.setVisibility(View.GONE);
                        } else {
                            binding.tvProgress.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(File file) {
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.download.setEnabled(true);
                        binding.tvProgress.setVisibility(View.GONE);
                        // Opening happens only after the progress text is hidden and the button is
                        // re-enabled.
                        open(file);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ThreadManager.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.download.setEnabled(true);
                        binding.tvProgress.setVisibility(View.GONE);
                        ToastUtils2.getInstance().show("文件无法打开");
                    }
                });
            }
        });

    }

    private void open(File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(getContext(), "com.yc.chat.FileProvider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }

        // FileTypeUtils returns null when it can't build an open intent for this file name, which
        // leads to the toast below.
        Intent intent = FileTypeUtils.getOpenFileIntent(getContext(), file.getName(), fileUri);
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The receiving app needs this grant to read the content URI; plain file URIs on
                // older versions don't use it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(intent);
        } else {
            ToastUtils2.getInstance().show("无法打开文件");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a download still in progress so its callbacks stop once the screen goes away.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        super.onDestroy();
    }


    private void showPermissionDialog() {
        // The message is colour-spanned, with the app name highlighted between grey text.
        SpannableStringBuilder builder = SpanUtils.with(null)
                .append("使用").setForegroundColor(Color.parseColor("#333333"))
                .append(getString(R.string.app_name)).setForegroundColor(Color.parseColor("#5194EB"))
                .append("需要打开存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333"))
                .create();
        NoticeDialogHelper.createNoticeDialog(getContext(), builder, "权限申请", new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                // The confirm action opens this package's app details settings; the other action
                // closes the preview.
                Intent localIntent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                startActivity(localIntent);
            }
        }, new NoticeDialog.ClickListener() {
            @Override
            public void click(BaseDialog dialog) {
                finish();
            }
        });

    }
}
