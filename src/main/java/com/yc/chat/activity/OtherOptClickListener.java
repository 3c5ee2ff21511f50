/*
 * Bound to the "other" row. Like the title-bar menu, a click opens the activity's option list for
 * the bean rendered last.
 */
package com.yc.chat.activity;

import android.view.View;

import com.yc.chat.bean.UserBean;

public class OtherOptClickListener implements View.OnClickListener {

    public final UserInfoObserver observer;
    public final UserBean bean;

    public OtherOptClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        observer.activity.optUser(bean);
    }
}
