/*
 * Handles the friendDelete response. Loading always ends and the server message is always toasted.
 * On success it updates the shared bean, posts a finish event and clears local friend and chat
 * data, and whenever the response carries a list it replaces the cached friend list with it.
 */
package com.yc.chat.activity;

import androidx.lifecycle.Observer;

import com.yc.chat.base.BaseModel;
import com.yc.chat.bean.UserBean;

import app.chat.contact.FriendManager;
import app.chat.contact.IMManager;
import app.chat.contact.ToastUtils2;
import com.yc.chat.im.NeedFinishEvent;

import io.rong.eventbus.EventBus;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class FriendDeleteResultObserver implements Observer<BaseModel<List<UserBean>>> {

    public final FriendDeleteNoticeListener listener;

    public FriendDeleteResultObserver(FriendDeleteNoticeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(BaseModel<List<UserBean>> model) {
        listener.activity.closeLoading();
        ToastUtils2.getInstance().show(model.msg);
        if (model.success) {
            // Clears the friendship on the bean and re-posts it. Then it posts a NeedFinishEvent
            // event, removes the friend, and clears the private conversation.
            listener.bean.status = 0;
            // Re-posting the same mutated bean makes UserInfoObserver re-render the page with the
            // changed status.
            listener.activity.userModelData.postValue(listener.bean);
            EventBus.getDefault().post(new NeedFinishEvent(listener.activity.gdAccount));
            FriendManager.getInstance().deleteFriend(listener.activity.gdAccount);
            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.PRIVATE, listener.activity.gdAccount);
        }
        // This check sits outside the success branch, so a returned list refreshes the friend
        // cache even when the deletion failed.
        if (model.data != null) {
            FriendManager.getInstance().updateFriendList(model.data);
        }
    }
}
