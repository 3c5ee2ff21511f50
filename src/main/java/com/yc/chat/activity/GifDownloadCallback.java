/*
 * Connects FileDownloader events to the preview screen. Each of start, progress, error and success
 * is wrapped in its own runnable that holds this callback. The runnable is posted to the UI thread
 * through ThreadManager, where it updates the activity's views.
 */
package com.yc.chat.activity;

import app.chat.contact.ThreadManager;
import app.chat.ui.util.FileDownloader;

import java.io.File;

public class GifDownloadCallback implements FileDownloader.DownloadListener {
    public final GifPreviewActivity activity;

    public GifDownloadCallback(GifPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(String errorMessage) {
        ThreadManager.getInstance().runOnUIThread(new ErrorRunnable(this));
    }
    @Override
    public void onProgress(int progress) {
        ThreadManager.getInstance().runOnUIThread(new ProgressRunnable(this, progress));
    }
    @Override
    public void onStart() {
        ThreadManager.getInstance().runOnUIThread(new StartRunnable(this));
    }
    @Override
    public void onSuccess(File file) {
        ThreadManager.getInstance().runOnUIThread(new SuccessRunnable(this, file));
    }
}
