/*
 * Single-button notice dialog. The setters store the title, message and button text in fields and
 * also write them to the views once they exist, so they work before or after show. onCreate
 * applies the stored values. The confirm button calls TipEnterListener with the dialog and does
 * not dismiss it. Cancelability is fixed at construction.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yc.chat.R;

public class TipDialog extends BaseDialog {

    /**
     * Applied to both back-press and outside-touch in onCreate; only the two-argument constructor
     * changes it.
     */
    private boolean cancelable = true;

    private TextView dialogTitle, dialogMessage, dialogEnter;

    private String title = "提示";
    private CharSequence message, enterText;
    private TipEnterListener enterClickListener;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        dialogMessage = findViewById(R.id.dialog_message);
        dialogTitle = findViewById(R.id.dialog_title);
        // The views are null before onCreate, so earlier setter calls only saved fields; these
        // calls push the saved values to the views.
        setTitle(title);
        setMessage(message);
        dialogEnter = findViewById(R.id.dialog_confirm);
        // The null check keeps the layout's own button text when none was set, while title and
        // message are always applied, so an unset message leaves that view empty.
        if (enterText != null) setEnterText(enterText);
        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here; the listener must close the dialog if it wants it closed.
                if (enterClickListener != null) {
                    enterClickListener.click(TipDialog.this);
                }
            }
        });
    }

    /**
     * Passing false blocks both back-press and outside-touch dismissal.
     */
    public TipDialog(@NonNull Context context, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
    }

    public TipDialog setEnterClickListener(TipEnterListener listener) {
        this.enterClickListener = listener;
        return this;
    }

    public TipDialog setEnterText(CharSequence enter) {
        this.enterText = enter;
        if (dialogEnter != null) dialogEnter.setText(enter);
        return this;
    }

    public TipDialog setMessage(CharSequence message) {
        this.message = message;
        if (dialogMessage != null) dialogMessage.setText(message);
        return this;
    }

    public TipDialog setTitle(String title) {
        this.title = title;
        if (dialogTitle != null) dialogTitle.setText(title);
        return this;
    }

    public interface TipEnterListener {
        void click(BaseDialog dialog);
    }
}
