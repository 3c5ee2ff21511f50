/*
 * XPopup centre popup that collects a payment password. onCreate shows the optional tip and wires
 * a checkbox that toggles masking of the input. Confirm rejects blank or whitespace-only text with
 * a toast; otherwise it dismisses and passes the untrimmed text to the OnInputConfirmListener set
 * through setListener. Cancel only dismisses.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.yc.chat.R;

import app.chat.contact.ToastUtils2;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class PasswordPopup extends CenterPopupView {

    /**
     * Optional hint line; null or empty hides the tip view.
     */
    private final String tip;
    /**
     * Assigned in onCreate and read later by the checkbox and confirm handlers.
     */
    private EditText dialogEdit;

    private OnInputConfirmListener confirmListener;

    public PasswordPopup(@NonNull Context context, String tip) {
        super(context);
        this.tip = tip;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_password;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        dialogEdit = findViewById(R.id.dialog_edit);
        TextView tipTV = findViewById(R.id.dialog_tip);
        if (TextUtils.isEmpty(tip)) {
            tipTV.setVisibility(GONE);
        } else {
            tipTV.setText(tip);
            tipTV.setVisibility(VISIBLE);
        }
        CheckBox cb = findViewById(R.id.dialog_cb);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked masks the input and unchecked shows it plainly, so the starting mask
                // state depends on the checkbox default in the layout.
                if (b) {
                    dialogEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    dialogEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after the transformation swap, so typing continues
                // after the last character.
                dialogEdit.setSelection(dialogEdit.getText().length());
            }
        });
        final View dialogCancel = findViewById(R.id.dialog_cancel);
        final View dialogConfirm = findViewById(R.id.dialog_confirm);
        dialogCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String editStr = dialogEdit.getText().toString();
                // "   " is rejected, but " 123 " passes with its spaces kept, because trim is used
                // only for this check.
                if (TextUtils.isEmpty(editStr.trim())){
                    ToastUtils2.getInstance().show("请输入支付密码");
                    return;
                }
                // The popup is dismissed before the callback, so the listener runs while it is
                // already closing.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(editStr);
                }
            }
        });
    }

    /**
     * Returns this for chaining; it can be set before or after showing, because the handler reads
     * the field at click time.
     */
    public PasswordPopup setListener(OnInputConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

}
