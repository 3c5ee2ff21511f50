/*
 * Collects a password in an edit field, with a checkbox that switches between masked and visible
 * text. Cancel dismisses the dialog. Confirm hides the keyboard and passes the dialog and the raw
 * text to ClickListener.enter, leaving any dismissal to the listener. The views are built in
 * onCreate, so show() waits 100 ms before focusing the field and opening the keyboard.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.yc.chat.R;

public class PasswordDialog extends BaseDialog {

    private View dialogEnter;
    private EditText dialogEdit;

    /**
     * This may be null, in which case confirm only hides the keyboard and the dialog stays open.
     */
    private ClickListener clickListener;

    public PasswordDialog(Context context, ClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_password);
        // The back key can cancel the dialog, but a touch outside cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        dialogEdit = (EditText) findViewById(R.id.dialog_edit);

        CheckBox checkboxPassword = (CheckBox) findViewById(R.id.dialog_cb);
        checkboxPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means masked. This runs only when the box changes, so the starting look
                // comes from the layout.
                if (isChecked) {
                    //设置EditText文本为隐藏的
                    dialogEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为可见的
                    dialogEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }
                // Puts the caret back after the last character once the display mode changes.
                dialogEdit.setSelection(dialogEdit.getText().length());
            }
        });

        View cancel = findViewById(R.id.dialog_cancel);
        dialogEnter = findViewById(R.id.dialog_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(getContext());
                // The dialog is passed so the listener can dismiss it after checking the value; it
                // is not closed here.
                if (clickListener != null) clickListener.enter(PasswordDialog.this, dialogEdit.getText().toString());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // dialogEdit is set in onCreate, which super.show() runs on the first show, so the check
        // only matters if that did not happen.
        if (dialogEdit != null) {
            // The 100 ms delay lets the window appear before focus is requested and the keyboard
            // is opened.
            dialogEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogEdit.requestFocus();
                    showSoftInput(getContext());
                }
            }, 100);
        }
    }

    public interface ClickListener {
        void enter(BaseDialog baseDialog, String value);
    }
}
