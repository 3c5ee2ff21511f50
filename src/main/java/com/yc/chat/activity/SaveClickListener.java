/*
 * Handles clicks on the header's save item by passing the downloaded file and the preview
 * activity, both reached through the SuccessRunnable, to MediaFileUtils.save2Image.
 */
package com.yc.chat.activity;

import android.view.View;

import app.chat.ui.util.MediaFileUtils;

public class SaveClickListener implements View.OnClickListener {
    public final SuccessRunnable successRunnable;

    public SaveClickListener(SuccessRunnable successRunnable) {
        this.successRunnable = successRunnable;
    }
    @Override
    public void onClick(View v) {
        MediaFileUtils.save2Image(successRunnable.downloadCallback.activity, successRunnable.file);
    }
}
