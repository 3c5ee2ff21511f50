/*
 * Shows an unopened packet with its note and a grab button, and keeps the detail button hidden.
 * Tapping grab spins the button and sends the packet id to packOpen, with the response mapped to
 * PackStatusModel. When the result arrives, the spin stops. On success the status goes to
 * listener.goDetail(status); otherwise the message is shown as a toast. The dialog is dismissed in
 * both cases. A fast result is held back so the spin lasts at least one second in total.
 */
package com.yc.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.chat.R;
import com.yc.chat.base.BaseModel;
import app.chat.contact.ToastUtils2;
import com.yc.chat.model.PackModel;
import com.yc.chat.model.ModelMapper;
import com.yc.chat.model.PackStatusModel;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 拆开
 */
public class PackOpenDialog extends PackBaseDialog {
    public PackOpenDialog(Context context, String imAccount, final PackModel pack, final Listener listener) {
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
        final View vGet = findViewById(R.id.vGet);
        View vDetail = findViewById(R.id.vDetail);
        vDetail.setVisibility(View.GONE);
        setUserInfo(iv, tvName, imAccount);

        tvNote.setText(pack.getNote());
        vGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Used as the starting point of the one-second minimum spin.
                final long start_time = System.currentTimeMillis();
                ZAnimation zAnimation = new ZAnimation();
                zAnimation.setDuration(500);
                // The spin repeats every 500 ms with no end, and only clearAnimation stops it;
                // both result paths call it.
                zAnimation.setRepeatCount(Animation.INFINITE);
                zAnimation.setInterpolator(new LinearInterpolator());
                v.startAnimation(zAnimation);

                Map<String, Object> params = new HashMap<>();
                // The request body carries just the packet id under "id".
                params.put("id", pack.getID());
                // convertRx wraps the raw call into BaseModel<PackStatusModel>; bindObed below
                // attaches the callback, which receives the success flag, code, data and message.
                Observable<BaseModel<PackStatusModel>> observable = ModelMapper.convertRx(ApiManager.getApiServer().packOpen(params), PackStatusModel.class);
                new EntityOb<PackStatusModel>() {
                    @Override
                    public void onDataDeal(final boolean isSuccess, int code, final PackStatusModel data, final String msg) {
                        long spend_time = System.currentTimeMillis() - start_time;
                        // keep the spinning animation visible for at least one second
                        if (spend_time < 1000) {
                            // Example: a reply after 300 ms is handled 700 ms later, while a reply
                            // after 1200 ms takes the else branch at once.
                            v.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    v.clearAnimation();
                                    // Success needs both the flag and non-null data; a success
                                    // flag with null data goes to the toast branch with msg.
                                    if (isSuccess && data != null) {
                                        // The listener is called before dismiss, and a null
                                        // listener means the dialog just closes.
                                        if (listener != null) listener.goDetail(data);
                                        PackOpenDialog.this.dismiss();
                                    } else {
                                        ToastUtils2.getInstance().show(msg);
                                        PackOpenDialog.this.dismiss();
                                    }
                                }
                            }, 1000 - spend_time);
                        } else {
                            v.clearAnimation();
                            if (isSuccess && data != null) {
                                if (listener != null) listener.goDetail(data);
                                PackOpenDialog.this.dismiss();
                            } else {
                                ToastUtils2.getInstance().show(msg);
                                PackOpenDialog.this.dismiss();
                            }
                        }
                    }
                }.bindObed(observable);
            }
        });
    }
}
