/*
 * File-sending panel entry that keeps FilePlugin's behavior, but in private chats it returns early
 * unless the friend check passes. It logs an analytics event before delegating.
 */
package com.yc.chat.im;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import app.chat.contact.FriendManager;

import io.rong.imkit.RongExtension;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

public class PluginFile extends FilePlugin {

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        // Other conversation types skip the check.
        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(extension.getTargetId(), true, false)){
                return;
            }
        }

        MobclickAgent.onEvent(fragment.getContext(), "Board_File");
        super.onClick(fragment, extension);
    }
}
