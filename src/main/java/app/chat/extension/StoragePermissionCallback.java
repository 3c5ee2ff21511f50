/*
 * Handles the result of the storage request for one GIF pick. On full grant it starts the download
 * task on a worker thread; otherwise it shows the settings dialog.
 */
package app.chat.extension;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.yc.chat.bean.EmojiBean;

import app.chat.contact.ThreadManager;

import java.util.List;

public class StoragePermissionCallback implements PermissionUtils.SingleCallback {
    public final GifEmojiClickListener clickListener;
    public final EmojiBean bean;

    public StoragePermissionCallback(GifEmojiClickListener clickListener, EmojiBean bean) {
        this.clickListener = clickListener;
        this.bean = bean;
    }

    @Override
    public void callback(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
        if (allGranted) {
            ThreadManager.getInstance().runOnWorkThread(new GifDownloadTask(this));
        } else {
            ChatExtensionModule.triggerPermissionDialog(clickListener.extensionModule);
        }
    }


}
