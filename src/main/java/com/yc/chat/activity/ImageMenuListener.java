/*
 * Handles the choice made in the long-press image menu. Saving runs SaveImageTask and QR
 * recognition runs QrScanTask, each behind the activity's storage-permission check. The activity,
 * context and image file are held here for those tasks to read.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;

//长按图片菜单的选择处理
public class ImageMenuListener implements OnSelectListener {
    public final IMImagePreViewActivity activity;
    public final File file;
    public final Context context;

    public ImageMenuListener(IMImagePreViewActivity activity, Context context, File file) {
        this.activity = activity;
        this.context = context;
        this.file = file;
    }

    @Override
    public void onSelect(int index, String text) {
        // Matching is done on the label text, not on the index, so the order of the menu entries
        // does not matter. Any unknown label does nothing.
        if (TextUtils.equals("保存图片", text)) {//保存
            activity.checkPermission(context, text, new SaveImageTask(this));
        } else if (TextUtils.equals("识别二维码", text)) {
            activity.checkPermission(context, text, new QrScanTask(this));
        }
    }
}
