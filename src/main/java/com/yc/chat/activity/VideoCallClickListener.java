/*
 * Starts a one-to-one RongCallKit video call to the bound bean's account on click, using the
 * owning activity as Context.
 */
package com.yc.chat.activity;

import android.view.View;

import com.yc.chat.bean.UserBean;

import io.rong.callkit.RongCallKit;

public class VideoCallClickListener implements View.OnClickListener{

    public final UserInfoObserver observer;
    public final UserBean bean;

    public VideoCallClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String gdAccount = bean.gdAccount;
        RongCallKit.startSingleCall(observer.activity.getContext(),gdAccount, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
    }
}
