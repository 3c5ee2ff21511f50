/*
 * Reuses the red-pack open layout to tell the user a pack is older than 24 hours. It hides the
 * open button, shows the sender's info and a fixed notice, and shows the check-detail link only
 * when a listener is supplied; the link calls the no-argument goDetail and closes the dialog.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;

public class PackOutDateDialog extends PackBaseDialog {
    public PackOutDateDialog(@NonNull Context context, String userName, DetailListener listener) {
        super(context);
        setContentView(R.layout.view_red_pack_open);
        findViewById(R.id.view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ImageView userHead = findViewById(R.id.view_user_head);
        TextView userNameTV = findViewById(R.id.view_user_name);
        TextView giftNote = findViewById(R.id.view_gift_note);
        View openV = findViewById(R.id.view_open);
        View detailV = findViewById(R.id.view_check_detail);
        detailV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.goDetail();
                }
                dismiss();
            }
        });
        // With no listener the link could only dismiss, so it is hidden rather than shown as a
        // dead link.
        if (listener != null){
            detailV.setVisibility(View.VISIBLE);
        }else {
            detailV.setVisibility(View.GONE);
        }
        // Opening is not offered for an expired pack, so the open view is removed entirely.
        openV.setVisibility(View.GONE);

        setUserInfo(userHead, userNameTV, userName);
        // Replaces the note view's text with the fixed expiry notice at font size 22, instead of a
        // note from a pack object.
        SpanUtils.with(giftNote)
                .append("该红包已超过24小时.如已领取,可在红包记录中查看")
                .setFontSize(22, true)
                .create();
    }
}
