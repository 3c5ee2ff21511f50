/*
 * Base dialog whose constructor strips the title and clears the window background. It adds helpers
 * that hide or show the soft keyboard for whichever view holds focus in the dialog.
 */
package com.yc.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/**
 * Base of the app's dialogs: no title bar and a transparent window, so the layout draws its own
 * card. Subclasses set their content in the constructor or in onCreate.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
        // This must run before any content is set, which is why it sits in the constructor ahead
        // of a subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void hideSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        Window window = getWindow();
        // With no focused view, the decor view still supplies this window's token, so the keyboard
        // can still be hidden.
        View target = focus != null ? focus : window != null ? window.getDecorView() : null;
        if (imm != null && target != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Does nothing until some view in the dialog has focus.
        if (imm != null && focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
