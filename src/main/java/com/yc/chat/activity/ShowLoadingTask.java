/*
 * Shows the screen's loading indicator on the UI thread when a download starts; DealMessageTask or
 * ShowErrorTask closes it later.
 */
package com.yc.chat.activity;

public class ShowLoadingTask implements Runnable {
    private final DownloadCallback callback;

    public ShowLoadingTask(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showLoading();
    }
}
