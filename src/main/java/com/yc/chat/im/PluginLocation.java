/*
 * Location-sharing panel entry over CombineLocationPlugin with its own icon. In private chats the
 * click ends early unless the friend check passes; otherwise an analytics event is logged and the
 * base class takes over.
 */
package com.yc.chat.im;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.yc.chat.R;
import app.chat.contact.FriendManager;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imlib.model.Conversation;

public class PluginLocation extends CombineLocationPlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_location);
    }
    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(extension.getTargetId(), true, false)){
                return;
            }
        }
        // The event is logged before delegating, so it counts clicks that pass the gate, not
        // completed shares.
        MobclickAgent.onEvent(fragment.getContext(), "Board_Position");
        super.onClick(fragment, extension);
    }
}
