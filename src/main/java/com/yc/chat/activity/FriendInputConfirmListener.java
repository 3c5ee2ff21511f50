/*
 * Takes the verification text typed into the add-friend dialog, trims it, and sends the friend
 * request through the activity's add, using the bean held by the originating click listener.
 */
package com.yc.chat.activity;

import android.widget.EditText;

import com.yc.chat.dialog.SimpleInputDialog;

public class FriendInputConfirmListener implements SimpleInputDialog.InputConfirmListener {
    public final FriendAddClickListener clickListener;

    public FriendInputConfirmListener(FriendAddClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onConfirmClicked(EditText inputView) {
        // Whitespace-only input trims to empty, which add replaces with its default greeting.
        String inputContext = inputView.getText().toString().trim();
        clickListener.observer.activity.add(inputContext, clickListener.bean);
        return true;
    }
}
