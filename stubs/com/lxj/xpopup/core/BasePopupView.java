// Stand-in for the XPopup library (not served): a popup is a FrameLayout shown in its own android.app.Dialog.
// The first show() inflates getImplLayoutId() into the popup (if any) and calls onCreate(); findViewById
// then finds inside it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout inflated into the popup before onCreate; 0 when the popup builds its views in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected int getPopupWidth() {
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Popups show, retitle and dismiss on the main thread: off it, r is posted there and true is returned. */
    protected static boolean posted(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(r);
        return true;
    }

    public BasePopupView show() {
        if (posted(this::show)) {
            return this;
        }
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getBackground() == null) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(popupInfo.isDarkTheme ? 0xFF333333 : Color.WHITE);
                bg.setCornerRadius(12 * getResources().getDisplayMetrics().density);
                setBackground(bg);
            }
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            final Dialog d = new Dialog(getContext());
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(this);
            Window window = d.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(getPopupGravity());
                window.setLayout(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface di) {
                    // A popup built for one use lets go of its window; a kept one shows the same window again.
                    if (popupInfo.isDestroyOnDismiss && dialog == d && !d.isShowing()) {
                        dialog = null;
                        ViewGroup parent = (ViewGroup) getParent();
                        if (parent != null) {
                            parent.removeView(BasePopupView.this);
                        }
                    }
                }
            });
            dialog = d;
        }
        // When back-press dismissal is off, the dialog is not cancelable, so taps outside never
        // dismiss it either, whatever dismissOnTouchOutside says. In XPopup the two settings act
        // independently.
        if (popupInfo.dismissOnBackPressed) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        } else {
            dialog.setCancelable(false);
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText edit = findFirstEdit(this);
            if (edit != null) {
                edit.requestFocus();
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (posted(this::dismiss)) {
            return;
        }
        if (isShow()) {
            dialog.dismiss();
        }
    }

    /** Dismisses, then runs the given task. */
    public void dismissWith(Runnable afterDismiss) {
        // The task runs straight after dismiss returns, before the dialog is gone if dismiss was
        // posted from another thread. XPopup runs it only once its dismiss animation ends, and
        // this stub has no show or dismiss animation at all.
        dismiss();
        if (afterDismiss != null) {
            afterDismiss.run();
        }
    }

    private static EditText findFirstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
