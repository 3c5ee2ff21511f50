/*
 * Image-picker panel entry that replaces ImagePlugin's icon. In private conversations it stops the
 * click unless FriendManager's friend check passes; otherwise the base class handles picking and
 * sending.
 */
package com.yc.chat.im;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yc.chat.R;
import app.chat.contact.FriendManager;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

public class PluginImage extends ImagePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_image);
    }
    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(extension.getTargetId(), true, false)){
                return;
            }
        }
        // Reached for non-private chats, or for private chats that passed the check.
        super.onClick(fragment, extension);
    }
}
