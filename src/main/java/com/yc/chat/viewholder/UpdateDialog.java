/*
 * Offers an app update. The title names the version, the message is the note, the left button
 * reads exit or ignore depending on isForce, and the right button starts the update. Update
 * downloads the APK through DownloadManager and swaps the button row for a progress bar, restoring
 * the buttons on success or error without closing. The left button dismisses and reports isForce
 * to ClickListener. Back and outside touches cannot close the dialog.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yc.chat.R;
import com.yc.chat.retrofit.DownloadManager;

import java.io.File;

/**
 * 更新
 */
public class UpdateDialog extends BaseDialog {
    private TextView dialogTitle;
    private TextView dialogMessage;
    private TextView dialogLeftButton, dialogRightButton;
    private View dialogVButton, dialogVProgress, dialogVLine;
    private ProgressBar dialogProgress;
    private TextView dialogProgressTV;


    private final String versionName;
    private final String note;
    private final String url;
    private final boolean isForce;
    /**
     * Optional; it can be set with setListener any time before the left button is tapped.
     */
    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public UpdateDialog(Context context, String versionName, String note, String url, boolean isForce) {
        super(context);
        this.versionName = versionName;
        this.note = note;
        this.url = url;
        this.isForce = isForce;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Both the back key and outside touches are disabled, so only the left button closes the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        dialogTitle = (TextView) findViewById(R.id.dialog_title);
        dialogMessage = (TextView) findViewById(R.id.dialog_message);
        dialogVProgress = findViewById(R.id.dialog_v_progress);
        dialogProgress = (ProgressBar) findViewById(R.id.dialog_progress);
        dialogProgressTV = (TextView) findViewById(R.id.dialog_progress_tv);
        dialogVButton = findViewById(R.id.dialog_v_button);
        dialogVLine = findViewById(R.id.dialogVLine);
        dialogLeftButton = (TextView) findViewById(R.id.dialog_exit);
        dialogRightButton = (TextView) findViewById(R.id.dialog_update);

        dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed first, then the caller learns whether the update was
                // forced and decides what to do next.
                if (listener != null) listener.forceOrNot(isForce);
            }
        });
        dialogRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with versionName "1.2", the file name is the app name followed by
                // "_1.2.apk".
                String file = getContext().getString(R.string.app_name) + "_" + versionName + ".apk";
                DownloadManager.getInstance().downloadFile(url, file, new DownloadManager.DownloadListener() {
                    @Override
                    public void onStart() {
                        dialogVButton.setVisibility(View.GONE);
                        dialogVProgress.setVisibility(View.VISIBLE);
                        // The bar is reset to 0 so a retry after an error starts empty.
                        dialogProgress.setProgress(0);
                        dialogProgressTV.setText("正在下载...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        dialogVProgress.setVisibility(View.GONE);
                        // The button row comes back after a download, but the dialog stays open.
                        dialogVButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress(int progress) {
                        dialogProgress.setProgress(progress);
                        dialogProgressTV.setText("正在下载：" + progress + "%");
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the buttons return so the user can retry or leave, and no error
                        // text is shown.
                        dialogVProgress.setVisibility(View.GONE);
                        dialogVButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });


        dialogTitle.setText("是否更新到版本" + versionName);
        dialogMessage.setText(note);
        // A forced update labels the left button exit, otherwise ignore; either way it does the
        // same dismiss-and-report.
        if (isForce) {
            dialogLeftButton.setText("退出");
        } else {
            dialogLeftButton.setText("忽略");
        }
        dialogRightButton.setText("更新");
    }

    public interface ClickListener {
        void forceOrNot(boolean isForce);
    }
}
