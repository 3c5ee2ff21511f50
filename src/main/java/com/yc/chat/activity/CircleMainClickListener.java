/*
 * Opens CircleMainUserActivity for the displayed user on click. The target account comes from the
 * activity, while the avatar and display name come from the bean captured when the observer last
 * rendered, so they reflect that snapshot.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.view.View;

import com.yc.chat.bean.UserBean;
import com.yc.chat.circle.CircleMainUserActivity;

public class CircleMainClickListener implements View.OnClickListener {
    public final UserInfoObserver observer;
    public final UserBean bean;

    public CircleMainClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(observer.activity.getContext(), CircleMainUserActivity.class);
        intent.putExtra("targetId", observer.activity.gdAccount);
        intent.putExtra("targetAvatar", bean.getAvatar());
        intent.putExtra("targetName", bean.getFriendName());
        observer.activity.startActivity(intent);
    }
}
