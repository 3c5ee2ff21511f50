/*
 * Removes the bound user from the blacklist on click by delegating to the activity's blackDelete,
 * which sends the request and re-posts the bean on success.
 */
package com.yc.chat.activity;

import android.view.View;

import com.yc.chat.bean.UserBean;

public class BlackRemoveClickListener implements View.OnClickListener {
    public final UserInfoObserver observer;
    public final UserBean bean;

    public BlackRemoveClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        observer.activity.blackDelete(bean);
    }
}
