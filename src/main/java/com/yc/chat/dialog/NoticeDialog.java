/*
 * Simple notice dialog with a title, a message, and cancel and confirm buttons. Each setter stores
 * its value and, once onCreate has found the views, also pushes it to them. onCreate then
 * reapplies the stored values, so the setters work both before and after the dialog is shown. Both
 * buttons dismiss the dialog first and then call their optional ClickListener with this dialog.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yc.chat.R;

public class NoticeDialog extends BaseDialog {
    /**
     * Defaults used when setTitle or setConfirm is never called.
     */
    private String title = "提示";
    private CharSequence message;
    private String mConfirmText = "确定";
    private TextView dialogMessage, dialogTitle, mDialogEnter;
    private ClickListener cancelClickListener;
    private ClickListener enterClickListener;
    /**
     * In onCreate this controls both outside-tap and back-key cancelling; the one-argument
     * constructor sets it to true.
     */
    private boolean cancelable = true;

    public NoticeDialog(@NonNull Context context) {
        this(context, true);
    }

    public NoticeDialog(@NonNull Context context, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        dialogMessage = findViewById(R.id.dialogMessage);
        dialogTitle = findViewById(R.id.dialogTitle);
        mDialogEnter = findViewById(R.id.dialogEnter);
        // Reapplies values that may have been set before the views existed; a null message shows
        // as empty text.
        setTitle(title);
        setMessage(message);
        setConfirm(mConfirmText);

        findViewById(R.id.dialogCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelClickListener != null) {
                    cancelClickListener.click(NoticeDialog.this);
                }
            }
        });
        mDialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (enterClickListener != null) {
                    enterClickListener.click(NoticeDialog.this);
                }
            }
        });
    }

    public NoticeDialog setCancelClickListener(ClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * Returns this so calls can be chained, e.g. setTitle(t).setMessage(m).setConfirm(c).
     */
    public NoticeDialog setConfirm(String mConfirmText) {
        this.mConfirmText = mConfirmText;
        if (mDialogEnter != null) {
            mDialogEnter.setText(mConfirmText);
        }
        return this;
    }

    public NoticeDialog setEnterClickListener(ClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
        return this;
    }

    public NoticeDialog setMessage(CharSequence message) {
        this.message = message;
        // The view is null until onCreate has run, and onCreate then applies the stored value.
        if (dialogMessage != null) {
            dialogMessage.setText(message);
        }
        return this;
    }

    public NoticeDialog setTitle(String title) {
        this.title = title;
        if (dialogTitle != null) {
            dialogTitle.setText(title);
        }
        return this;
    }


    /**
     * Receives the dialog as a BaseDialog, which is already dismissed when click is called.
     */
    public interface ClickListener {
        void click(BaseDialog dialog);
    }
}
