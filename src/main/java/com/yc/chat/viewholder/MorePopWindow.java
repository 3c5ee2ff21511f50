/*
 * Drop-down menu with three entries, inflated from popup_layout: start a group chat, add a friend,
 * and the sweep item. Each entry calls the optional listener and then dismisses the window.
 * showPopupWindow opens or closes it under an anchor view.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yc.chat.R;

/**
 * 更多目录布局
 */
public class MorePopWindow extends PopupWindow {

    public MorePopWindow(Context context, OnPopWindowItemClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.popup_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together these let a tap outside the window or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A fully transparent background, so only the layout's own drawing shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        view.findViewById(R.id.start_group_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the window still closes after a tap.
                if (listener != null) {
                    listener.onStartGroupChatClick();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddFriendClick();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.sweep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSwipeClick();
                }
                dismiss();
            }
        });

    }

    /**
     * Shows the window below the anchor with no offset, or closes it if it is already open, so one
     * button both opens and closes the menu.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            this.showAsDropDown(view, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface OnPopWindowItemClickListener {
        void onStartGroupChatClick();

        void onAddFriendClick();

        void onSwipeClick();
    }
}
