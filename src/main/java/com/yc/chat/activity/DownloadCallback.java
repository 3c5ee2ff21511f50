/*
 * Receives FileDownloader events for one forwarded item and moves each to the UI thread. Start
 * shows loading, success builds the forward message from the file, and error hides loading and
 * shows the text. Progress is ignored.
 */
package com.yc.chat.activity;

import com.yc.chat.bean.CollectBean;

import app.chat.contact.ThreadManager;
import app.chat.ui.util.FileDownloader;

import java.io.File;

public class DownloadCallback implements FileDownloader.DownloadListener {
    /**
     * Public and final so the posted tasks can reach the screen and the item being forwarded.
     */
    public final CollectShowActivity activity;
    public final CollectBean bean;

    public DownloadCallback(CollectShowActivity activity, CollectBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onStart() {
        ThreadManager.getInstance().runOnUIThread(new ShowLoadingTask(this));
    }

    @Override
    public void onSuccess(File file) {
        ThreadManager.getInstance().runOnUIThread(new DealMessageTask(this, file));
    }

    @Override
    public void onError(String error) {
        ThreadManager.getInstance().runOnUIThread(new ShowErrorTask(this, error));
    }

    @Override
    public void onProgress(int progress) {

    }
}
