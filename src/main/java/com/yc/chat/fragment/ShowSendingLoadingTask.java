/*
 * Runnable that opens the fragment's sending popup when a collected-item download starts.
 */
package com.yc.chat.fragment;

class ShowSendingLoadingTask implements Runnable {
    final SendCollectDownloadListener listener;

    ShowSendingLoadingTask(SendCollectDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.showLoading("正在发送，请稍后...");
    }
}
