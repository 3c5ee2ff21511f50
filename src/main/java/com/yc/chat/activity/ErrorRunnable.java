/*
 * Runs on the UI thread after a failed download. It shows the load-failure image in the preview,
 * then hides the progress bar and percentage text. The activity stays open.
 */
package com.yc.chat.activity;

import android.view.View;

import app.chat.contact.ImageDisplayHelper;

import com.yc.chat.R;

public class ErrorRunnable implements Runnable{
    public final GifDownloadCallback downloadCallback;

    public ErrorRunnable(GifDownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }
    @Override
    public void run() {
        ImageDisplayHelper.getInstance().load(
                downloadCallback.activity.getContext(),
                R.drawable.bg_default_load_fail,
                downloadCallback.activity.photoView);
        downloadCallback.activity.progressText.setVisibility(View.GONE);
        downloadCallback.activity.progressBar.setVisibility(View.GONE);
    }
}
