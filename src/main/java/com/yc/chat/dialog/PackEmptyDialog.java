/*
 * Red-packet dialog for when none is left to claim. It shows the sender, a fixed "all handed out"
 * message at a large size, and an optional link to the details.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;

public class PackEmptyDialog extends PackBaseDialog {


    public PackEmptyDialog(@NonNull Context context, String userId, DetailListener detailListener) {
        super(context);

        // Built in the constructor, so the views exist as soon as the dialog object does.
        setContentView(R.layout.layout_pack_detail);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        TextView tvTitle = findViewById(R.id.tv_name);
        TextView tvSend = findViewById(R.id.tv_send);
        View llGot = findViewById(R.id.ll_got);
        View llDetail = findViewById(R.id.ll_detail);
        // Calls the listener first, then closes the dialog.
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null)
                    detailListener.goDetail();
                dismiss();
            }
        });
        // Without a listener the detail link is hidden, so its click handler cannot fire.
        if (detailListener != null) {
            llDetail.setVisibility(View.VISIBLE);
        } else {
            llDetail.setVisibility(View.GONE);
        }
        llGot.setVisibility(View.GONE);

        setUserInfo(ivAvatar, tvTitle, userId);

        // setFontSize(22, true) sets the text size to 22sp.
        SpanUtils.with(tvSend)
                .append("手慢了,红包派完了")
                .setFontSize(22, true)
                .create();
    }
}
