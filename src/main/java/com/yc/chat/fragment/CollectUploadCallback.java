/*
 * Finishes the collect flow after upload: puts the url as avatar and the optional videoThumb as
 * videoAvatar into the download callback's params, then posts them through updateCollect2Server.
 * Upload errors close the loading popup and show the message.
 */
package com.yc.chat.fragment;

import app.chat.contact.ToastUtils2;

import java.util.Map;

public class CollectUploadCallback implements ChatFragment.ResultCallback<Map<String, String>> {
    private final CollectDownloadCallback downloadCallback;

    public CollectUploadCallback(CollectDownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public void run(Map<String, String> map) {
        String videoThumb = map.get("videoThumb");
        String avatar = map.get("url");
        downloadCallback.params.put("videoAvatar", videoThumb);
        downloadCallback.params.put("avatar", avatar);
        downloadCallback.fragment.updateCollect2Server(downloadCallback.params);
    }

    @Override
    public void error(String message) {
        downloadCallback.fragment.closeLoading();
        ToastUtils2.getInstance().show(message);
    }
}
