/*
 * Non-cancellable app-update prompt showing the version, release notes and two buttons. Cancel
 * reads "退出" when the update is forced and "忽略" otherwise; it dismisses and reports isForce
 * through forceOrNot. Update only calls the listener's download and leaves the dialog open. The
 * dialog's own download() fetches the url through DownloadManager, hiding the button row behind a
 * progress row while it runs and restoring the buttons on success or error. Its callbacks use
 * views assigned in onCreate, so it must run after the dialog is shown.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.chat.R;
import com.yc.chat.retrofit.DownloadManager;

import java.io.File;

public class UpdateDialog extends BaseDialog {

    private ProgressBar dialogProgress;
    private TextView dialogProgressTV;
    private View dialogVProgress, dialogVButton;

    private final String versionName;
    private final String note;
    private final String url;
    private final boolean isForce;

    private UpdateActionListener listener;

    public UpdateDialog(@NonNull Context context, String versionName, String note, String url, boolean isForce) {
        super(context);
        this.versionName = versionName;
        this.note = note;
        this.url = url;
        this.isForce = isForce;
    }

    public void download() {
        // File name is the app name, an underscore, the version and ".apk", e.g. "Chat_1.2.0.apk";
        // where it is saved is up to DownloadManager.
        String filePath = getContext().getString(com.yc.chat.R.string.app_name) + "_" + versionName + ".apk";
        DownloadManager.getInstance().downloadFile(url, filePath, new DownloadManager.DownloadListener() {
            @Override
            public void onError(String message) {
                // Error and success both bring the buttons back, so the user can retry or leave.
                dialogVProgress.setVisibility(View.GONE);
                dialogVButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int progress) {
                // Progress is shown in the bar and as text with a percent sign, e.g. 42 gives
                // "正在下载：42%".
                dialogProgress.setProgress(progress);
                dialogProgressTV.setText("正在下载：" + progress + "%");
            }

            @Override
            public void onStart() {
                // Hiding the button row during the download stops a second tap on update.
                dialogVButton.setVisibility(View.GONE);
                dialogVProgress.setVisibility(View.VISIBLE);
                dialogProgress.setProgress(0);
                dialogProgressTV.setText("正在下载...");
            }

            @Override
            public void onSuccess(File file) {
                dialogVProgress.setVisibility(View.GONE);
                dialogVButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Back and outside taps are disabled, so the dialog can only be left through its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView titleTV = findViewById(R.id.dialog_title);
        TextView notTV = findViewById(R.id.dialog_message);

        dialogVProgress = findViewById(R.id.dialog_v_progress);
        dialogProgress = findViewById(R.id.dialog_progress);
        dialogProgressTV = findViewById(R.id.dialog_progress_tv);

        dialogVButton = findViewById(R.id.dialog_v_button);
        TextView dialogCancel = findViewById(R.id.dialog_exit);
        TextView dialogConfirm = findViewById(R.id.dialog_update);

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // The caller decides what a forced update means here, for example closing the
                    // app.
                    listener.forceOrNot(isForce);
                }
            }
        });
        dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only notifies the listener; the dialog stays open and shows no progress
                    // until download() runs.
                    listener.download();
                }
            }
        });

        titleTV.setText("是否更新到版本" + versionName);
        notTV.setText(note);

        // The cancel label tells the user whether skipping also means leaving.
        if (isForce) {
            dialogCancel.setText("退出");
        } else {
            dialogCancel.setText("忽略");
        }
        dialogConfirm.setText("更新");
    }

    /**
     * Not chainable; set it before the buttons can be tapped, because the handlers read it at
     * click time.
     */
    public void setListener(UpdateActionListener listener) {
        this.listener = listener;
    }

    public interface UpdateActionListener {
        void download();

        void forceOrNot(boolean isForce);
    }
}
