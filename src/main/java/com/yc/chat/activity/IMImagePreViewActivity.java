/*
 * Adds a long-press menu to the inherited picture pager, with two entries: save the image, or scan
 * it for a QR code. The long-press handler first turns the image URI into a local file. For
 * http(s) URIs it uses the image loader's disk cache, and for other URIs it uses the URI path. The
 * menu appears only when that file exists. ImageMenuListener handles the chosen entry and calls
 * back into checkPermission, so the task runs only after storage permission is granted. If
 * permission is refused, a dialog offers to open the app's settings page.
 */
package com.yc.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yc.chat.circle.view.BottomChoosePopupView;

import app.chat.contact.ToastUtils2;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.activity.PicturePagerActivity;

import java.io.File;
import java.util.List;

/**
 * 自定义图片浏览器
 */
public class IMImagePreViewActivity extends PicturePagerActivity {

    /**
     * Requests the storage permission group and runs runnable only when every requested permission
     * is granted. Any denial, permanent or not, shows the settings dialog instead. The message is
     * built once, before the request, so the callback can reuse it; the action title is shown in
     * the highlight colour ahead of the fixed prompt.
     */
    public void checkPermission(Context context, String title, Runnable runnable) {
        CharSequence msg = SpanUtils.with(null).append(title).setForegroundColor(Color.parseColor("#5194EB"))//标题高亮
                .append("需要打开存储权限\r\n是否前往设置打开?").setForegroundColor(Color.parseColor("#333333")).create();
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (isAllGranted) {
                            runnable.run();
                        } else {
                            showPermissionDialog(context, msg);
                        }
                    }
                })
                .request();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Tapping outside does not close this dialog, but Back does. Confirming opens the system
     * app-details settings page for the fixed package name, where the user can grant the
     * permission by hand.
     */
    public void showPermissionDialog(Context context, CharSequence msg) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asConfirm("权限申请", msg, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent("com.yc.chat");
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Only the full image URI is used; the thumbnail is ignored. Returning true marks the long
     * press as consumed, so the pager does no further handling of it.
     */
    @Override
    public boolean onPictureLongClick(View v, Uri thumbnail, Uri imageUri) {
        onPictureLongClick(v.getContext(), imageUri);
        return true;
    }

    private void onPictureLongClick(Context context, Uri uri) {
        // A null URI shows no menu.
        if (uri == null)
            return;
        File file = null;
        // A network image is looked up in the loader's disk cache by its URI string, and a cache
        // miss gives null and no menu. Other schemes, such as file, are read straight from the URI
        // path.
        if (uri.getScheme().startsWith("http") || uri.getScheme().startsWith("https")) {
            file = ImageLoader.getInstance().getDiskCache().get(uri.toString());
        } else {
            file = new File(uri.getPath());
        }
        // Both menu actions read the image from disk, so the menu is offered only for a file that
        // exists.
        if (file != null && file.exists()) {
            // ImageMenuListener.onSelect matches these labels as exact strings, so any change here
            // must be made there too.
            String[] text = {"保存图片", "识别二维码"};
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(new BottomChoosePopupView(context, new ImageMenuListener(this, context, file), text))
                    .show();
        }
    }

    /**
     * With an empty or null text, the dialog says no QR code was found and its button only closes
     * it. Otherwise the dialog shows the text, and its button copies the text to the clipboard and
     * shows a toast.
     */
    private void showInfoDialog(Context context, String s) {
        ConfirmPopupView view = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm("", TextUtils.isEmpty(s) ? "没有识别到二维码" : s, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (!TextUtils.isEmpty(s)) {
                            ClipboardUtils.copyText(s);
                            ToastUtils2.getInstance().show("已复制到粘贴板");
                        }
                    }
                });
        view.setConfirmText(TextUtils.isEmpty(s) ? "知道了" : "复制到粘贴板");
        // Hiding the cancel button leaves the confirm button as the only action.
        view.isHideCancel = true;
        view.show();
    }
}
