/*
 * XPopup centre popup offering two choices after a share. The cancel button reads "返回" plus the
 * app name when a name is given, and confirm keeps its layout label. Each button dismisses first
 * and then calls its optional listener. The listener type picks which of the two setListener
 * overloads stores it.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.yc.chat.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnCancelListener;

public class SharePopup extends CenterPopupView {

    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;

    private final String appName;

    public SharePopup(@NonNull Context context, String appName) {
        super(context);
        this.appName = appName;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView dialogCancel = findViewById(R.id.dialog_cancel);
        View dialogConfirm = findViewById(R.id.dialog_confirm);
        // A null or empty name keeps the layout's default cancel label.
        if (!TextUtils.isEmpty(appName)) {
            dialogCancel.setText("返回" + appName);
        }

        dialogCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the callback fires, for both buttons.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        dialogConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    /**
     * The overloads differ only in parameter type, so a bare null argument is ambiguous and needs
     * a cast.
     */
    public SharePopup setListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public SharePopup setListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

}
