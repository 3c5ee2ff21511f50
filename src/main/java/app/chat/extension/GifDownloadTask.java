/*
 * Produces a GIF file from an app drawable and sends it. It runs on a worker thread because the
 * Glide fetch blocks until the file exists.
 */
package app.chat.extension;

import android.content.res.Resources;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import app.chat.ui.util.MediaFileUtils;

import java.io.File;

public class GifDownloadTask implements Runnable {
    public final StoragePermissionCallback storageCallback;

    public GifDownloadTask(StoragePermissionCallback storageCallback) {
        this.storageCallback = storageCallback;
    }

    @Override
    public void run() {
        try {
            Resources res = ChatExtensionModule.getContext(storageCallback.clickListener.extensionModule).getResources();
            int resId = res.getIdentifier(storageCallback.bean.name, "drawable", ChatExtensionModule.getContext(storageCallback.clickListener.extensionModule).getPackageName());
            // The drawable is looked up by the emoji's name, and an unknown name gives id 0, which
            // makes the load fail. Integer.MIN_VALUE is Glide's original-size value.
            File originFile = Glide.with(ChatExtensionModule.getContext(storageCallback.clickListener.extensionModule)).asFile().load(resId).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            File mediaFile = MediaFileUtils.getMediaFile(ChatExtensionModule.getContext(storageCallback.clickListener.extensionModule), ".gif");
            // The file is sent only if it was moved into the new media file; any exception is
            // printed and nothing is sent.
            boolean moved = FileUtils.moveFile(originFile, mediaFile, null);
            if (moved) {
                ChatExtensionModule.sendFileMessage(storageCallback.clickListener.extensionModule, ChatExtensionModule.getContext(storageCallback.clickListener.extensionModule), storageCallback.bean.fileType, mediaFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
