/*
 * Centered XPopup card showing one user's image and name, with cancel and confirm buttons. The
 * constructor stores the name and image URL, and onCreate binds them to the layout returned by
 * getImplLayoutId. setListener supplies the callbacks, which the buttons read only when clicked,
 * so listeners may be set before or after the popup is shown.
 */
package com.yc.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.yc.chat.R;
import com.yc.chat.viewholder.UserImageView;

import app.chat.contact.ImageDisplayHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class AuthInfoPopup extends CenterPopupView {

    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private final String name, url;

    public AuthInfoPopup(@NonNull Context context, String name, String url) {
        super(context);
        this.name = name;
        this.url = url;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserImageView imageView = findViewById(R.id.popup_auth_info_img);
        // The image gets 10px rounded corners and is centered inside the view, with the default
        // portrait shown while it loads.
        ImageDisplayHelper.getInstance().load(getContext(), url, imageView,
                new RequestOptions()
                        .transform(new RoundedCorners(10))
                        .centerInside()
                        .placeholder(com.yc.chat.R.drawable.rc_default_portrait));


        // This local variable shadows the field, so the field is read through this.name.
        TextView name = findViewById(R.id.tv_name);
        name.setText(this.name);

        View tvCancel = findViewById(R.id.dialogCancel);
        View tvConfirm = findViewById(R.id.dialogEnter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies; with a null listener the click only closes
                // the popup.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_auth_info;
    }

    /**
     * Arguments are in confirm-then-cancel order; returns this so calls can be chained.
     */
    public AuthInfoPopup setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }
}
