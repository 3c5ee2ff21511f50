/*
 * Voice-input panel entry built on RecognizePlugin that supplies its own icon and title. In
 * private chats it drops the click unless the friend check passes, then lets the base class run
 * recognition.
 */
package com.yc.chat.im;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yc.chat.R;
import app.chat.contact.FriendManager;

import io.rong.imkit.RongExtension;
import io.rong.imlib.model.Conversation;
import io.rong.recognizer.RecognizePlugin;

public class PluginInput extends RecognizePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_voice);
    }
    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(extension.getTargetId(), true, false)){
                return;
            }
        }
        // Only reached after the gate; group and other conversation types always reach here.
        super.onClick(fragment, extension);

    }

    @Override
    public String obtainTitle(Context context) {
        return "语音输入";
    }
}
