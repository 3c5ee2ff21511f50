/*
 * Runnable that the save menu entry passes to the permission check. It copies the menu's image
 * file into public media storage as an image.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.widget.Toast;

import io.rong.imkit.utilities.KitStorageUtils;
import com.yc.chat.R;

public class SaveImageTask implements Runnable {

    public final ImageMenuListener listener;

    public SaveImageTask(ImageMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // A short toast reports the outcome: the saved message when the copy returns true, and the
        // file-not-found message otherwise.
        if (KitStorageUtils.saveMediaToPublicDir(listener.context, listener.file, "image")) {
            Toast.makeText(listener.context, listener.context.getString(R.string.rc_save_picture_at), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(listener.context, listener.context.getString(com.yc.chat.R.string.rc_src_file_not_found), Toast.LENGTH_SHORT).show();
        }
    }
}
