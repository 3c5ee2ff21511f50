/*
 * Hands the bound user's mobile number to PhoneUtils.dial when the phone row is clicked, opening
 * the system dialer with that number.
 */
package com.yc.chat.activity;

import android.view.View;

import com.yc.chat.bean.UserBean;

import com.blankj.utilcode.util.PhoneUtils;

public class DialClickListener implements View.OnClickListener {

    public final UserInfoObserver observer;
    public final UserBean bean;

    public DialClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        PhoneUtils.dial(bean.mobilePhone);
    }
}
