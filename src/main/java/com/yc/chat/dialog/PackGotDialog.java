/*
 * Red-packet dialog for a received share. It shows the sender, then the amount followed by the
 * currency unit, plus a detail link.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;

import app.chat.ui.util.CommonUtils;

public class PackGotDialog extends PackBaseDialog {

    public PackGotDialog(@NonNull Context context, String userId, double price, DetailListener detailListener) {
        super(context);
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

        // Only the received-list row is hidden. The detail row stays visible even when
        // detailListener is null, and a tap on it then just closes the dialog.
        llGot.setVisibility(View.GONE);

        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null)
                    detailListener.goDetail();
                dismiss();
            }
        });

        setUserInfo(ivAvatar, tvTitle, userId);

        // The amount text is 22sp and the unit 元 after it is 12sp, both in one span built on
        // tvSend.
        SpanUtils.with(tvSend)
                .append(CommonUtils.formatPrice(price))
                .setFontSize(22, true)
                .append("元")
                .setFontSize(12, true)
                .create();

    }
}
