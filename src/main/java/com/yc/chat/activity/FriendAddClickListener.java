/*
 * Handles the add-friend button. Users on the viewer's blacklist are refused with a toast.
 * Otherwise, depending on needCheckFriend, it either asks for a verification message in an input
 * dialog or sends the request at once.
 */
package com.yc.chat.activity;

import android.view.View;

import com.yc.chat.bean.UserBean;
import com.yc.chat.dialog.SimpleInputDialog;

import app.chat.contact.ToastUtils2;

public class FriendAddClickListener implements View.OnClickListener {
    public final UserInfoObserver observer;
    public final UserBean bean;

    public FriendAddClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.isMyBlack()) {
            ToastUtils2.getInstance().show("该用户已被你拉黑,请在黑名单中移除");
            return;
        }
        if (bean.needCheckFriend()) {
            // The confirm handler reads back this listener's observer and bean, so the request
            // targets the bean from the last render.
            SimpleInputDialog dialog = new SimpleInputDialog(observer.activity.context);
            dialog.setInputHint("申请加好友的验证信息..");
            dialog.setPositiveButton("确认", new FriendInputConfirmListener(this));
            dialog.show();
        } else {
            // A null message makes add fall back to its default greeting.
            observer.activity.add(null, bean);
        }
    }
}
