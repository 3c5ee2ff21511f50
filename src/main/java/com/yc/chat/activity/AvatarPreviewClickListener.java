/*
 * Opens a picture preview of the bound user's avatar on click, using the observer's activity as
 * Context.
 */
package com.yc.chat.activity;

import android.text.TextUtils;
import android.view.View;

import com.yc.chat.bean.UserBean;

public class AvatarPreviewClickListener implements View.OnClickListener {

    public final UserInfoObserver observer;
    public final UserBean bean;

    public AvatarPreviewClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A null or empty avatar leaves nothing to preview, so the click does nothing.
        if (TextUtils.isEmpty(bean.getAvatar())) {
            return;
        }
        PicturePreviewActivity.preview(observer.activity.getContext(), bean.getAvatar());
    }
}
