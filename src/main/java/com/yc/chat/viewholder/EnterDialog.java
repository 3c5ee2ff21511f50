/*
 * Single-button message dialog that back press and outside touch cannot dismiss. Its message can
 * be set before or after showing, and the enter button hands the dialog to the listener.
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
public class EnterDialog extends BaseDialog {
    private String title = "提示";
    private CharSequence message;
    private TextView dialogMessage;

    private ClickListener enterClickListener;
    private View dialogEnter;

    public EnterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kick);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialogMessage = findViewById(R.id.tvMessage);
        // Applies a message set before creation, when the text view did not exist yet.
        setMessage(message);

        dialogEnter = findViewById(R.id.enter);

        dialogEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here dismisses the dialog; the listener receives it so it can close it.
                if (enterClickListener != null) {
                    enterClickListener.click(EnterDialog.this);
                }
            }
        });
    }

    public EnterDialog setMessage(CharSequence message) {
        this.message = message;
        // Before onCreate the view is null, so the value waits in the field until onCreate applies
        // it.
        if (dialogMessage != null) dialogMessage.setText(message);
        return this;
    }


    public EnterDialog setEnterClickListener(ClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
        return this;
    }

    public interface ClickListener {
        void click(BaseDialog dialog);
    }
}
