/*
 * Bound to the title-bar menu icon. A click opens the activity's bottom option list, built from
 * the current bean's friend and blacklist state.
 */
package com.yc.chat.activity;

import android.view.View;

import com.yc.chat.bean.UserBean;

public class OptUserClickListener implements View.OnClickListener {

    public final UserInfoObserver observer;
    public final UserBean bean;

    public OptUserClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        observer.activity.optUser(bean);
    }
}
