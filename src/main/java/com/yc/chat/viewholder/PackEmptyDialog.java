/*
 * Shows a packet that has run out. It displays the sender's avatar and name and a fixed note in a
 * large font, and it hides the grab button. The detail button appears only when a listener is
 * given, and tapping it calls listener.goDetail() and then dismisses.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;

public class PackEmptyDialog extends PackBaseDialog {
    public PackEmptyDialog(Context context, String imAccount, final Listener listener) {
        super(context);
        setContentView(R.layout.dialog_pack);
        findViewById(R.id.vClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView iv = findViewById(R.id.iv);
        TextView tvName = findViewById(R.id.tvName);
        TextView tvNote = findViewById(R.id.tvNote);
        View vGet = findViewById(R.id.vGet);
        View vDetail = findViewById(R.id.vDetail);
        vDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.goDetail();
                dismiss();
            }
        });
        // A null listener hides the detail button, so its click handler's null check is only a
        // guard.
        if (listener != null) vDetail.setVisibility(View.VISIBLE);
        else vDetail.setVisibility(View.GONE);

        vGet.setVisibility(View.GONE);
        setUserInfo(iv, tvName, imAccount);
        // The boolean makes 22 a size in sp rather than pixels.
        SpanUtils.with(tvNote).append("手慢了,红包派完了").setFontSize(22, true).create();
    }
}
