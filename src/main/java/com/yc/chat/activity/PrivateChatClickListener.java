/*
 * Opens a private chat with the bound user when clicked, through IMManager with the activity as
 * Context. The bean's account is the target id and its display name is the chat title.
 */
package com.yc.chat.activity;

import android.view.View;

import com.yc.chat.bean.UserBean;

import app.chat.contact.IMManager;

import io.rong.imlib.model.Conversation;

public class PrivateChatClickListener implements View.OnClickListener {
    public final UserInfoObserver observer;
    public final UserBean bean;

    public PrivateChatClickListener(UserInfoObserver observer, UserBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Conversation.ConversationType privateType = Conversation.ConversationType.PRIVATE;
        String targetId = bean.gdAccount;
        String title = bean.getFriendName();
        IMManager.getInstance().startPrivateChat(observer.activity.getContext(), targetId, title);
    }
}
