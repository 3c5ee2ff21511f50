/*
 * Resets the preview screen when a download starts. It shows the loading placeholder image, makes
 * the progress bar and text visible, and sets the text to 0% before any progress updates arrive.
 */
package com.yc.chat.activity;

import android.view.View;

import app.chat.contact.ImageDisplayHelper;

import com.yc.chat.R;

public class StartRunnable implements Runnable{
    public final GifDownloadCallback downloadCallback;

    public StartRunnable(GifDownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }
    @Override
    public void run() {
        ImageDisplayHelper.getInstance().load(downloadCallback.activity.getContext(), R.drawable.bg_default_load, downloadCallback.activity.photoView);
        downloadCallback.activity.progressText.setVisibility(View.VISIBLE);
        downloadCallback.activity.progressBar.setVisibility(View.VISIBLE);
        downloadCallback.activity.progressText.setText("0%");
    }
}
