/*
 * Handles the blacklist-add reply for a BlackAddConfirm. It always closes the loading indicator
 * and toasts the server message; on success it marks the bean as blacklisted and no longer a
 * friend, then fans the change out to the screen, the event bus, the friend cache and the local IM
 * store.
 */
package com.yc.chat.activity;

import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseModel;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.im.NeedFinishEvent;

import io.rong.eventbus.EventBus;
import io.rong.imlib.model.Conversation;

public class BlackAddObserver implements Observer<BaseModel<Object>> {
    public final BlackAddConfirm confirm;

    public BlackAddObserver(BlackAddConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onChanged(BaseModel<Object> model) {
        confirm.activity.closeLoading();
        ToastUtils2.getInstance().show(model.msg);
        if (model.success) {
            //成功了 自动就删除好友
            confirm.user.status = 0;
            // These two fields are changed on the same bean the dialog was built with, so the
            // activity's current value is mutated in place before it is reposted.
            confirm.user.isBlackList = 1;
            // Reposting reruns the activity's userModelData observer, which rebuilds the blacklist
            // label and the delete-friend row from this bean.
            confirm.activity.userModelData.postValue(confirm.user);
            EventBus.getDefault().post(new NeedFinishEvent(confirm.user.gdAccount));
            FriendManager.getInstance().addBlack(confirm.user.gdAccount);
            //删除本地会话和聊天记录
            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.PRIVATE, confirm.user.gdAccount);
        }
    }
}
