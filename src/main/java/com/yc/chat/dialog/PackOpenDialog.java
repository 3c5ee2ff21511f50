/*
 * Shows a red-pack opening dialog for one pack. It fills in the sender's details and the pack
 * note, and hides the check-detail view. Tapping the open view spins it with ZAnimation and sends
 * the pack id to packOpen. The EntityOb callback measures the time since the tap and, if under one
 * second, delays its handling so the spin lasts at least that long. It then stops the animation,
 * either passes the returned status to the listener's goDetail or toasts the message, and
 * dismisses the dialog.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yc.chat.R;
import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.PackBean;
import com.yc.chat.bean.PackStatusBean;
import com.yc.chat.retrofit.ApiManager;
import com.yc.chat.retrofit.EntityOb;
import com.yc.chat.viewholder.ZAnimation;

import app.chat.contact.ToastUtils2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PackOpenDialog extends PackBaseDialog {

    public PackOpenDialog(@NonNull Context context, String userName, @NonNull PackBean packBean, DetailListener listener) {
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
        // The shared layout includes a check-detail view; this dialog hides it, so the only way to
        // the details is a successful open.
        findViewById(R.id.view_check_detail).setVisibility(View.GONE);

        setUserInfo(userHead, userNameTV, userName);
        giftNote.setText(packBean.getNote());
        openV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View clickedView = view;
                // Tap time, compared in the response callback to work out how much longer the spin
                // must run.
                long before = System.currentTimeMillis();
                Animation a = new ZAnimation();
                a.setDuration(500);
                // Repeats until one of the result branches calls clearAnimation, so the spin
                // covers the whole request plus any padding.
                a.setRepeatCount(Animation.INFINITE);
                a.setInterpolator(new LinearInterpolator());
                clickedView.startAnimation(a);

                Map<String, Object> map = new HashMap<>();
                // The request body carries only the pack id.
                map.put("id", packBean.getID());

                Observable<BaseModel<PackStatusBean>> observable = ApiManager.getApiServer().packOpen(map);
                new EntityOb<PackStatusBean>() {
                    @Override
                    public void onDataDeal(boolean success, int code, PackStatusBean result, String message) {
                        long after = System.currentTimeMillis();
                        // Example: a reply at 300 ms gives dif 300, so the outcome is posted 700
                        // ms later; a reply at 1200 ms is handled at once in the else branch.
                        long dif = after - before;
                        // keep the opening animation running for at least one second
                        if (dif < 1000) {
                            clickedView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clickedView.clearAnimation();
                                    // Needs both the success flag and a non-null result; a success
                                    // with a null result falls through to the toast.
                                    if (success && result != null) {
                                        if (listener != null) {
                                            listener.goDetail(result);
                                        }
                                    } else {
                                        ToastUtils2.getInstance().show(message);
                                    }
                                    // Dismissal runs on both outcomes, so a failed open shows its
                                    // toast and then closes.
                                    PackOpenDialog.this.dismiss();
                                }
                            }, 1000 - dif);
                        } else {
                            // Same handling as the delayed branch, run immediately because the
                            // one-second minimum has already passed.
                            clickedView.clearAnimation();
                            if (success && result != null) {
                                if (listener != null) {
                                    listener.goDetail(result);
                                }
                            } else {
                                ToastUtils2.getInstance().show(message);
                            }
                            PackOpenDialog.this.dismiss();
                        }
                    }
                }.bindObed(observable);
            }
        });
    }
}
