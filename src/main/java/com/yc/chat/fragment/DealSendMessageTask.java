/*
 * Runnable that passes the downloaded file and the listener's collected bean to the fragment's
 * dealMessage, which builds and sends the message.
 */
package com.yc.chat.fragment;

import java.io.File;

class DealSendMessageTask implements Runnable{
    final SendCollectDownloadListener listener;
    final File file;

    DealSendMessageTask(SendCollectDownloadListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void run() {
        listener.fragment.dealMessage(file,listener.bean);
    }
}
