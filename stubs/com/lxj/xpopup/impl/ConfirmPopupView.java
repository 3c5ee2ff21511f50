// Stand-in for the XPopup library (not served): title, content, cancel and confirm, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    /** Set before show() to leave out the cancel button. */
    public boolean isHideCancel;
    private final CharSequence title;
    private final CharSequence content;
    /**
     * The default labels are fixed Chinese strings here, whereas XPopup's ConfirmPopupView takes
     * its default button texts from its string resources.
     */
    private CharSequence confirmText = "确定";
    private CharSequence cancelText = "取消";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private TextView confirmView;
    private TextView cancelView;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmText = text;
        if (confirmView != null) {
            confirmView.setText(text);
        }
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelText = text;
        if (cancelView != null) {
            cancelView.setText(text);
        }
        return this;
    }

    /** Null until the popup is first shown. */
    public TextView getConfirmTextView() {
        return confirmView;
    }

    public TextView getCancelTextView() {
        return cancelView;
    }

    @Override
    protected void onCreate() {
        LinearLayout column = Views.column(this);
        int color = Views.textColor(this);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = Views.text(this, title, 18, color);
            titleView.setGravity(Gravity.CENTER);
            column.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            column.addView(Views.text(this, content, 15, color));
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        column.addView(buttons);
        cancelView = button(cancelText, 0xFF999999);
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener; XPopup's ConfirmPopupView calls the
                // cancel listener first and then dismisses.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        confirmView = button(confirmText, 0xFF1E88E5);
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always dismisses, and does so first; XPopup calls the confirm listener first and
                // dismisses only when autoDismiss is on.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        buttons.addView(cancelView);
        buttons.addView(confirmView);
    }

    private TextView button(CharSequence text, int color) {
        TextView view = Views.text(this, text, 16, color);
        int pad = Views.dp(getContext(), 16);
        view.setPadding(pad, view.getPaddingTop(), pad, view.getPaddingBottom());
        return view;
    }
}
