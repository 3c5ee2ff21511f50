/*
 * Opens CircleAuthActivity for the displayed user, passing the page's account as the targetId
 * extra. It needs no bean because the account lives on the activity.
 */
package com.yc.chat.activity;

import android.content.Intent;
import android.view.View;

import com.yc.chat.circle.CircleAuthActivity;

public class CircleAuthClickListener implements View.OnClickListener {
    public final UserInfoObserver observer;

    public CircleAuthClickListener(UserInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(observer.activity.getContext(), CircleAuthActivity.class);
        intent.putExtra("targetId", observer.activity.gdAccount);
        observer.activity.startActivity(intent);
    }
}
