/*
 * UI-thread step for a failed download: it hides the loading indicator started by ShowLoadingTask
 * and shows FileDownloader's error text as a toast.
 */
package com.yc.chat.activity;

import app.chat.contact.ToastUtils2;

public class ShowErrorTask implements Runnable {
    private final DownloadCallback callback;
    private final String message;

    public ShowErrorTask(DownloadCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.activity.closeLoading();
        ToastUtils2.getInstance().show(message);
    }
}
