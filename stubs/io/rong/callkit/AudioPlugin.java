package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM SDK (not served): "voice call" plugin. A private chat calls the
 * other user; a group first picks members ({@link CallSelectMemberActivity}).
 */
public class AudioPlugin implements IPluginModule {
    protected Conversation.ConversationType conversationType;
    protected String targetId;
    protected Context context;

    protected RongCallKit.CallMediaType mediaType() {
        return RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_call);
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    /**
     * The call starts, or the member picker opens, at once. The SDK's plugin first asks for the
     * call permissions, and this stub does not.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        context = extension.getContext();
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            RongCallKit.startSingleCall(context, targetId, mediaType());
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            Intent intent = new Intent(context, CallSelectMemberActivity.class);
            ArrayList<String> invited = new ArrayList<>();
            invited.add(RongIMClient.getInstance().getCurrentUserId());
            intent.putStringArrayListExtra("invitedMembers", invited);
            intent.putExtra("groupId", targetId);
            intent.putExtra("conversationType", conversationType.getValue());
            intent.putExtra("mediaType", mediaType() == RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO ? 1 : 0);
            extension.startActivityForPluginResult(intent, 110, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || context == null) return;
        ArrayList<String> invited = data.getStringArrayListExtra("invited");
        if (invited == null) return;
        invited.add(RongIMClient.getInstance().getCurrentUserId());
        RongCallKit.startMultiCall(context, conversationType, targetId, mediaType(), invited);
    }
}
