/*
 * Continues the collect flow after a remote file is downloaded: uploads it with the fragment's
 * uploadFile and lets CollectUploadCallback finish, reading this object's fragment and params. A
 * download failure closes the loading popup and shows the message.
 */
package com.yc.chat.fragment;

import com.yc.chat.oss.FileType;

import app.chat.contact.ToastUtils2;

import java.io.File;
import java.util.Map;

public class CollectDownloadCallback implements ChatFragment.ResultCallback<File> {
    final ChatFragment fragment;
    final Map params;
    private final FileType type;

    public CollectDownloadCallback(ChatFragment fragment, FileType type, Map params) {
        this.fragment = fragment;
        this.type = type;
        this.params = params;
    }

    @Override
    public void run(File file) {
        fragment.uploadFile(file, type, new CollectUploadCallback(this));
    }

    @Override
    public void error(String message) {
        fragment.closeLoading();
        ToastUtils2.getInstance().show(message);
    }
}
