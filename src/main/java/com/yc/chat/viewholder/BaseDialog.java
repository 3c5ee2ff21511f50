package com.yc.chat.viewholder;

import android.content.Context;

/**
 * The older dialogs' base: the same as com.yc.chat.dialog.BaseDialog, under the name their
 * listeners use.
 */
public class BaseDialog extends com.yc.chat.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
