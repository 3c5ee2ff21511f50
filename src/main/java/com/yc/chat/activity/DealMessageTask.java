/*
 * A Runnable posted to the UI thread after a successful download. It hides the loading indicator
 * and passes the downloaded file, with the callback's bean, to CollectShowActivity.dealMessage.
 */
package com.yc.chat.activity;

import java.io.File;

public class DealMessageTask implements Runnable {
    private final DownloadCallback callback;
    private final File file;

    public DealMessageTask(DownloadCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        // Loading is closed first, so it is hidden even when dealMessage reports an error.
        callback.activity.closeLoading();
        callback.activity.dealMessage(file, callback.bean);
    }
}
