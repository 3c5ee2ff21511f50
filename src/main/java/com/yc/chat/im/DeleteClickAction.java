/*
 * Multi-select toolbar action that deletes the checked messages of a conversation from local
 * storage and then leaves multi-select mode.
 */
package com.yc.chat.im;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.yc.chat.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

public class DeleteClickAction implements IClickActions {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_select_multi_delete);
    }

    @Override
    public void onClick(Fragment fragment) {
        // The host must be a ConversationFragment; any other fragment makes this cast throw.
        ConversationFragment conversationFragment = (ConversationFragment) fragment;
        List<Message> list = conversationFragment.getCheckedMessages();
        // With a null or empty selection nothing is deleted and multi-select mode stays on.
        // Otherwise, three checked messages, for example, give a three-element id array.
        if (list != null && list.size() > 0) {
            int[] messageIds = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                messageIds[i] = list.get(i).getMessageId();
            }
            // 删除本地消息
            RongIM.getInstance().deleteMessages(messageIds, (RongIMClient.ResultCallback) null);
            // 退出多选状态
            conversationFragment.resetMoreActionState();

        }
    }
}
