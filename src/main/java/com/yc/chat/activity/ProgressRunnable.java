/*
 * Shows one download progress value on the preview screen. GifDownloadCallback creates one of
 * these for each progress event and runs it on the UI thread.
 */
package com.yc.chat.activity;

import android.view.View;

public class ProgressRunnable implements Runnable{
    public final GifDownloadCallback downloadCallback;
    public final int progress;

    public ProgressRunnable(GifDownloadCallback downloadCallback, int progress) {
        this.downloadCallback = downloadCallback;
        this.progress = progress;
    }

    @Override
    public void run() {
        downloadCallback.activity.progressText.setText(progress + "%");
        // A progress of 42 shows "42%" with the bar visible; 100 or more hides both the bar and
        // the text.
        if (progress >= 100) {
            downloadCallback.activity.progressText.setVisibility(View.GONE);
            downloadCallback.activity.progressBar.setVisibility(View.GONE);
        } else {
            downloadCallback.activity.progressText.setVisibility(View.VISIBLE);
            downloadCallback.activity.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
