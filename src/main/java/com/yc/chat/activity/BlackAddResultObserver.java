package com.yc.chat.activity;

import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseModel;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.im.NeedFinishEvent;

import io.rong.eventbus.EventBus;
import io.rong.imlib.model.Conversation;

/**
 * Applies the blacklist reply to the open profile screen.
 */
public class BlackAddResultObserver implements Observer<BaseModel<Object>> {
    public final BlackAddNoticeListener listener;

    public BlackAddResultObserver(BlackAddNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(BaseModel<Object> model) {
        // Loading closes and the server message shows whether or not the call succeeded.
        listener.activity.closeLoading();
        ToastUtils2.getInstance().show(model.msg);
        if (model.success) {
            // Marks the bean as not a friend and as blacklisted, then re-posts it. After that it
            // posts a NeedFinishEvent event, records the block, and clears the private
            // conversation.
            listener.bean.status = 0;
            listener.bean.isBlackList = 1;
            listener.activity.userModelData.postValue(listener.bean);
            EventBus.getDefault().post(new NeedFinishEvent(listener.activity.gdAccount));
            FriendManager.getInstance().addBlack(listener.activity.gdAccount);
            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.PRIVATE, listener.activity.gdAccount);
        }
    }
}
