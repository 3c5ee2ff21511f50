/*
 * Shares a contact card from the chat panel. In private chats, onClick first runs the friend
 * check. It then remembers the conversation and opens a user picker through the extension with
 * request code 23. onActivityResult turns the picked user into a ContactDetailActivity launch that
 * carries that user plus the remembered conversation type and target id. The fields set in onClick
 * are what onActivityResult reads, so onClick must run first.
 */
package com.yc.chat.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yc.chat.R;
import com.yc.chat.activity.ContactDetailActivity;
import com.yc.chat.activity.SelectUserActivity;
import app.chat.contact.FriendManager;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;

public class PluginCard implements IPluginModule {


    private RongExtension rongExtension;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Context context;

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {

        if (rongExtension.getConversationType() == Conversation.ConversationType.PRIVATE){
            if (!FriendManager.getInstance().checkMineFriend(rongExtension.getTargetId(), true, false)){
                return;
            }
        }

        // The fragment's context is kept because the result arrives later without a fragment.
        context = fragment.getContext();

        this.rongExtension = rongExtension;

        conversationType = rongExtension.getConversationType();
        targetId = rongExtension.getTargetId();

        Intent intent = new Intent(context, SelectUserActivity.class);
        // Starting through startActivityForPluginResult routes the result back to this plugin's
        // onActivityResult rather than to the fragment.
        rongExtension.startActivityForPluginResult(intent, 23, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(context, ContactDetailActivity.class);

                Serializable baseUser = data.getSerializableExtra("baseUser");

                intent.putExtra("baseUser", baseUser);
                intent.putExtra("conversationType", conversationType);
                intent.putExtra("targetId", targetId);

                // The flag lets startActivity work from a Context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_plugin_card);
    }

    @Override
    public String obtainTitle(Context context) {
        return "名片";
    }
}
