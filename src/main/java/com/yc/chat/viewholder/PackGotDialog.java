/*
 * Shows a packet the user has already received. It displays the sender's avatar and name and the
 * amount as a span, and it hides the grab button. The detail button calls listener.goDetail() when
 * a listener is present and dismisses either way.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.yc.chat.R;
import app.chat.ui.util.CommonUtils;

/**
 * 领取
 */
public class PackGotDialog extends PackBaseDialog {
    /**
     * Shows the amount received, formatted by CommonUtils.formatPrice, followed by a smaller "元"
     * unit.
     */
    public PackGotDialog(Context context, String imAccount, double price, final Listener listener) {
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
        // Grabbing is not offered, because the packet is already taken.
        vGet.setVisibility(View.GONE);

        // Unlike the empty and out-of-date dialogs, visibility is not tied to the listener here,
        // so it stays as the layout sets it.
        View vDetail = findViewById(R.id.vDetail);
        vDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.goDetail();
                dismiss();
            }
        });

        setUserInfo(iv, tvName, imAccount);

        // The amount is drawn at 22sp and the unit after it at 12sp, so the number dominates.
        SpanUtils.with(tvNote)
                .append(CommonUtils.formatPrice(price))
                .setFontSize(22, true)
                .append("元")
                .setFontSize(12, true)
                .create();
    }
}
