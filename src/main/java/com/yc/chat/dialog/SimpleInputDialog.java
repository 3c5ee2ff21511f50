/*
 * Dialog with one text field and two buttons; the field filters out emoji through
 * EmojiInputFilter. The layout is inflated in the constructor, so the fluent setters can write to
 * the views right away, before show. The positive button passes the EditText to
 * InputConfirmListener and dismisses only if it returns true; with no listener it simply
 * dismisses. show focuses the field.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.yc.chat.R;

import app.chat.ui.util.EmojiInputFilter;

/**
 * 简单的输入dialog
 *
 */
public class SimpleInputDialog extends BaseDialog implements View.OnClickListener{

    private TextView mCancel, mConfirm;
    private EditText mEditText;
    private InputConfirmListener mInputDialogListener;

    public SimpleInputDialog(@NonNull Context context) {
        super(context);
        // Inflating here rather than in onCreate is what lets the setters below find non-null
        // views right after construction.
        init();
    }

    private void init() {
        setContentView(R.layout.layout_simple_input_dialog);
        setCanceledOnTouchOutside(false);

        mEditText = findViewById(R.id.input_edit);
        // setFilters replaces every filter already on the field, including any length limit the
        // layout declares.
        mEditText.setFilters(new InputFilter[]{new EmojiInputFilter()});
        mCancel = findViewById(R.id.negative_button);
        mConfirm = findViewById(R.id.positive_button);

        // The class is its own click listener; onClick dispatches by view id.
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.negative_button) {
            dismiss();
        } else if(v.getId() == R.id.positive_button){
            if(mInputDialogListener != null){
                // Returning false keeps the dialog open, for example so the caller can flag
                // invalid input.
                boolean result = mInputDialogListener.onConfirmClicked(mEditText);
                if(result) {
                    dismiss();
                }
            }else {
                dismiss();
            }
        }
    }

    public SimpleInputDialog setInputHint(CharSequence hint){
        if(mEditText != null ){
            mEditText.setHint(hint);
        }
        return this;
    }

    public SimpleInputDialog setInputHint(@StringRes int hint){
        if(mEditText != null ){
            mEditText.setHint(hint);
        }
        return this;
    }

    /**
     * A non-null listener replaces this class as the click handler, so the default dismiss no
     * longer happens; null keeps the default.
     */
    public SimpleInputDialog setNegativeButton(CharSequence text, View.OnClickListener listener){
        if(mCancel != null) {
            mCancel.setText(text);
            if(listener != null) {
                mCancel.setOnClickListener(listener);
            }
        }
        return this;
    }

    public SimpleInputDialog setNegativeButton(@StringRes int text, View.OnClickListener listener){
        if(mCancel != null) {
            mCancel.setText(text);
            if(listener != null) {
                mCancel.setOnClickListener(listener);
            }
        }
        return this;
    }

    /**
     * The listener is stored even when null, which brings back plain dismiss-on-confirm.
     */
    public SimpleInputDialog setPositiveButton(CharSequence text, InputConfirmListener listener){
        if(mConfirm != null) {
            mConfirm.setText(text);
        }
        mInputDialogListener = listener;
        return this;
    }

    public SimpleInputDialog setPositiveButton(@StringRes int text, InputConfirmListener listener){
        if(mConfirm != null) {
            mConfirm.setText(text);
        }
        mInputDialogListener = listener;
        return this;
    }

    public SimpleInputDialog setText(CharSequence text){
        if(mEditText != null) {
            mEditText.setText(text);
            // Places the cursor after the new text.
            mEditText.setSelection(mEditText.length());
        }
        return this;
    }

    public SimpleInputDialog setText(@StringRes int text){
        if(mEditText != null) {
            mEditText.setText(text);
            mEditText.setSelection(mEditText.length());
        }
        return this;
    }


    @Override
    public void show() {
        super.show();
        if(mEditText != null){
            // Only requests focus; nothing here opens the soft keyboard.
            mEditText.requestFocus();
        }
    }

    /**
     * Return true to close the dialog, false to keep it.
     */
    public interface InputConfirmListener{
        boolean onConfirmClicked(EditText editText);
    }
}
