/*
 * Runs on the UI thread when the download finishes. It hides the progress views and plays the
 * downloaded file as a GIF in photoView using Glide. It then shows the header's save item, whose
 * SaveClickListener reads this runnable's file and activity.
 */
package com.yc.chat.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import com.yc.chat.R;

import java.io.File;

public class SuccessRunnable implements Runnable{
    public final GifDownloadCallback downloadCallback;
    public final File file;

    public SuccessRunnable(GifDownloadCallback downloadCallback, File file) {
        this.downloadCallback = downloadCallback;
        this.file = file;
    }
    @Override
    public void run() {
        downloadCallback.activity.progressText.setVisibility(View.GONE);
        downloadCallback.activity.progressBar.setVisibility(View.GONE);
        // asGif makes Glide decode the file as an animated GIF rather than a still image.
        Glide.with(downloadCallback.activity.getContext()).asGif().load(file).into(downloadCallback.activity.photoView);
        downloadCallback.activity.getHeader().getTextView(R.id.titleTVMenu).setVisibility(View.VISIBLE);
        downloadCallback.activity.getHeader().getTextView(R.id.titleTVMenu).setText("保存");
        downloadCallback.activity.getHeader().getTextView(R.id.titleTVMenu).setOnClickListener(new SaveClickListener(this));
    }
}
