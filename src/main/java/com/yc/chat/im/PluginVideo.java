/*
 * Video-call panel entry over VideoPlugin with its own icon and title. In private chats the click
 * returns early unless the friend check passes; otherwise it logs an analytics event and lets the
 * base class start the call.
 */
package com.yc.chat.im;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import app.chat.contact.FriendManager;

import io.rong.callkit.VideoPlugin;
import io.rong.imkit.RongExtension;
import io.rong.imlib.model.Conversation;

public class PluginVideo extends VideoPlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_av);

    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        // Group and other conversation types bypass the friend check entirely.
        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(extension.getTargetId(), true, false)){
                return;
            }
        }
        MobclickAgent.onEvent(fragment.getContext(), "Board_VideoCall");
        super.onClick(fragment, extension);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

}
