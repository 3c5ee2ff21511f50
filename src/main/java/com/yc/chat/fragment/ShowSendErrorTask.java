/*
 * Runnable posted when a collected-item download fails. It closes the fragment's loading popup and
 * then shows the error message as a toast.
 */
package com.yc.chat.fragment;

import app.chat.contact.ToastUtils2;

class ShowSendErrorTask implements Runnable {
    final SendCollectDownloadListener listener;
    final String message;

    ShowSendErrorTask(SendCollectDownloadListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.fragment.closeLoading();
        ToastUtils2.getInstance().show(message);
    }
}
