/*
 * Handles the friend-delete reply for a FriendDeleteConfirm. It always closes the loading
 * indicator and toasts the server message; on success it marks the bean as no longer a friend,
 * reposts it to the activity, notifies the event bus, drops the friend from the friend cache and
 * local IM store, and hides the remove button.
 */
package com.yc.chat.activity;

import android.view.View;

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

public class FriendDeleteObserver implements Observer<BaseModel<List<UserBean>>> {
    public final FriendDeleteConfirm confirm;

    public FriendDeleteObserver(FriendDeleteConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onChanged(BaseModel<List<UserBean>> model) {
        confirm.activity.closeLoading();
        ToastUtils2.getInstance().show(model.msg);
        if (model.success) {
            confirm.user.status = 0;
            // Reposting reruns the activity's observer, which refreshes the blacklist label and
            // delete-friend row from the changed bean.
            confirm.activity.userModelData.postValue(confirm.user);
            EventBus.getDefault().post(new NeedFinishEvent(confirm.user.gdAccount));
            FriendManager.getInstance().deleteFriend(confirm.user.gdAccount);
            //删除本地会话和聊天记录
            IMManager.getInstance().clearConversationAndMessage(Conversation.ConversationType.PRIVATE, confirm.user.gdAccount);
            //把好友删除字段置为不可见
            confirm.activity.binding.tvRemoveFriend.setVisibility(View.GONE);
        }
        // Runs regardless of success: any friend list in the reply is handed to the friend
        // manager.
        if (model.data != null)
            FriendManager.getInstance().updateFriendList(model.data);
    }
}
