/*
 * Opens MarkNameActivity on click, passing the page's account and the bean's current remark as
 * textData so the editor starts from the existing value.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.view.View;

import com.yc.chat.bean.UserBean;

public class MarkNameClickListener implements View.OnClickListener {
    public final UserInfoObserver observer;
    public final UserBean bean;

    public MarkNameClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(observer.activity.getContext(), MarkNameActivity.class);
        intent.putExtra("gdAccount", observer.activity.gdAccount);
        intent.putExtra("textData", bean.remark);
        observer.activity.startActivity(intent);
    }
}
