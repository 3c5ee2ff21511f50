/*
 * Two-button dialog with a title and a message; a single flag switches cancelling by back press
 * and by outside touch together. Title and message may be set before or after showing, because
 * each setter stores the value and updates the view once it exists. Neither button dismisses the
 * dialog itself; both pass it to their listener.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yc.chat.R;

/**
 * 1. 提示
 */
public class NoticeDialog extends BaseDialog {
    private String title = "提示";
    private CharSequence message;
    private TextView dialogMessage;
    private TextView dialogTitle;

    private ClickListener cancelClickListener;
    private ClickListener enterClickListener;
    private View dialogCancel;
    private View dialogEnter;
    /**
     * Defaults to true; it is changed only through the two-argument constructor and applied in
     * onCreate.
     */
    private boolean cancelable = true;//是否允许点击外部或返回键取消

    public NoticeDialog(@NonNull Context context) {
        super(context);
    }

    public NoticeDialog(@NonNull Context context, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        dialogMessage = findViewById(R.id.dialogMessage);
        dialogTitle = findViewById(R.id.dialogTitle);
        // Pushes the stored or default title and message into the views just found.
        setTitle(title);
        setMessage(message);

        dialogCancel = findViewById(R.id.dialogCancel);
        dialogEnter = findViewById(R.id.dialogEnter);

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (cancelClickListener != null) {
                    cancelClickListener.click(NoticeDialog.this);
                }
            }
        });

        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enterClickListener != null) {
                    enterClickListener.click(NoticeDialog.this);
                }
            }
        });
    }

    public NoticeDialog setMessage(CharSequence message) {
        this.message = message;
        if (dialogMessage != null) dialogMessage.setText(message);
        return this;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) rather than overriding it. A String argument picks
     * this method and fills the layout's title view, while a CharSequence argument reaches
     * Dialog's own version.
     */
    public NoticeDialog setTitle(String title) {
        this.title = title;
        if (dialogTitle != null) dialogTitle.setText(title);
        return this;
    }

    public NoticeDialog setEnterClickListener(ClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
        return this;
    }

    public NoticeDialog setCancelClickListener(ClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public interface ClickListener {
        void click(BaseDialog dialog);
    }
}
