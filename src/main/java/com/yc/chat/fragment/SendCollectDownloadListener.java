/*
 * Download listener for re-sending a collected item. Start shows the sending popup, success hands
 * the file to dealMessage, and error closes the popup with a toast. Each step is wrapped in a task
 * and posted through ThreadManager.runOnUIThread; progress is ignored.
 */
package com.yc.chat.fragment;

import com.yc.chat.bean.CollectBean;

import app.chat.contact.ThreadManager;
import app.chat.ui.util.FileDownloader;

import java.io.File;

public class SendCollectDownloadListener implements FileDownloader.DownloadListener {
    final ChatFragment fragment;
    final CollectBean bean;

    public SendCollectDownloadListener(ChatFragment fragment, CollectBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onStart() {
        ThreadManager.getInstance().runOnUIThread(new ShowSendingLoadingTask(this));
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess(File file) {
        ThreadManager.getInstance().runOnUIThread(new DealSendMessageTask(this, file));
    }

    @Override
    public void onError(String message) {
        ThreadManager.getInstance().runOnUIThread(new ShowSendErrorTask(this, message));
    }
}
