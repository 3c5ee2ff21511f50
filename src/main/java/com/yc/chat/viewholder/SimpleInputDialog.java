/*
 * A one-line input dialog that builds its views in the constructor, so the fluent setters work
 * before show(). Emoji input is filtered out. Cancel dismisses unless setNegativeButton installed
 * its own handler. Confirm asks InputDialogListener.onConfirmClicked and closes only when that
 * returns true, or closes at once when no listener is set. Each setter returns this for chaining.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yc.chat.R;
import app.chat.ui.util.EmojiInputFilter;

public class SimpleInputDialog extends BaseDialog implements View.OnClickListener {
    /**
     * These are assigned in init() during construction, so the setters' null checks pass whenever
     * the layout has the expected ids.
     */
    private EditText mEditText;
    private TextView mConfirm;
    private TextView mCancel;
    private InputDialogListener mInputDialogListener;

    public SimpleInputDialog(Context context) {
        super(context);
        init();
    }

    @Override
    public void show() {
        super.show();
        if (mEditText != null) {
            mEditText.requestFocus();
        }
    }

    private void init() {
        setContentView(R.layout.dialog_input_layout);
        setCanceledOnTouchOutside(false);
        mEditText = (EditText) findViewById(R.id.dialog_input_et);
        // setFilters replaces the whole filter array, so any filters the layout set on this field
        // are dropped.
        mEditText.setFilters(new InputFilter[]{new EmojiInputFilter()});

        mCancel = (TextView) findViewById(R.id.dialog_input_cancel);
        mConfirm = (TextView) findViewById(R.id.dialog_input_confirm);
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
    }

    public SimpleInputDialog setInputHint(CharSequence inputHint) {
        if (mEditText != null)
            mEditText.setHint(inputHint);
        return this;
    }

    public SimpleInputDialog setInputHint(int inputHintResId) {
        if (mEditText != null)
            mEditText.setHint(inputHintResId);
        return this;
    }

    public SimpleInputDialog setText(CharSequence text) {
        if (mEditText != null) {
            mEditText.setText(text);
            // Moves the caret to the end, for example to position 3 after "abc".
            mEditText.setSelection(mEditText.length());
        }
        return this;
    }

    public SimpleInputDialog setText(int resId) {
        if (mEditText != null) {
            mEditText.setText(resId);
            mEditText.setSelection(mEditText.length());
        }
        return this;
    }

    //设置取消按钮的点击事件
    public SimpleInputDialog setNegativeButton(CharSequence buttonText, View.OnClickListener listener) {
        if (mCancel != null) {
            mCancel.setText(buttonText);
            // A null listener keeps this class's onClick, which dismisses. A custom listener
            // replaces it, so cancel then closes only if that listener does so.
            if (listener != null) {
                mCancel.setOnClickListener(listener);
            }
        }
        return this;
    }

    public SimpleInputDialog setNegativeButton(int resId, View.OnClickListener listener) {
        if (mCancel != null) {
            mCancel.setText(resId);
            if (listener != null) {
                mCancel.setOnClickListener(listener);
            }
        }
        return this;
    }

    //设置确定按钮的监听
    public SimpleInputDialog setPositiveButton(CharSequence buttonText, InputDialogListener listener) {
        if (mConfirm != null) mConfirm.setText(buttonText);
        // A null listener is allowed; confirm then just dismisses.
        mInputDialogListener = listener;
        return this;
    }

    public SimpleInputDialog setPositiveButton(int resId, InputDialogListener listener) {
        if (mConfirm != null) mConfirm.setText(resId);
        mInputDialogListener = listener;
        return this;
    }

    //对话框回调方法
    public interface InputDialogListener {
        /**
         * Return true to close the dialog, or false to keep it open, for example when the text is
         * rejected.
         */
        boolean onConfirmClicked(EditText editText);
    }

    @Override
    public void onClick(View v) {
        // The cancel branch runs only while this object is still the cancel button's listener.
        if (v.getId() == R.id.dialog_input_cancel) {
            dismiss();
        } else if (v.getId() == R.id.dialog_input_confirm) {
            if (mInputDialogListener != null) {
                // With a listener, the dialog closes only on true.
                if (mInputDialogListener.onConfirmClicked(mEditText)) dismiss();
            } else {
                dismiss();
            }
        }
    }
}
