package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM SDK (not served): starting calls. A call opens {@link CallActivity}
 * (declare it in the manifest with the io.rong.intent.action.voip.* actions).
 */
public class RongCallKit {
    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public interface OnGroupMembersResult {
        void onGotMemberList(ArrayList<String> members);
    }

    public interface GroupMembersProvider {
        /** Returns the members at once, or null and answers later through the callback. */
        ArrayList<String> getMemberList(String groupId, OnGroupMembersResult result);
    }

    private static GroupMembersProvider groupMembersProvider;

    public static void setGroupMemberProvider(GroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public static GroupMembersProvider getGroupMemberProvider() {
        return groupMembersProvider;
    }

    /**
     * The call screen opens here with no checks. The SDK's RongCallKit first checks the
     * environment, such as whether a call is already in progress, before it starts a call.
     */
    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Intent i = new Intent(context, CallActivity.class);
        i.setAction(mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO ? CallActivity.SINGLE_VIDEO : CallActivity.SINGLE_AUDIO);
        i.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName());
        i.putExtra("targetId", targetId);
        i.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void startMultiCall(Context context, Conversation.ConversationType type, String targetId, CallMediaType mediaType,
                                      ArrayList<String> userIds) {
        Intent i = new Intent(context, CallActivity.class);
        i.setAction(mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO ? CallActivity.MULTI_VIDEO : CallActivity.MULTI_AUDIO);
        i.putExtra("conversationType", type.getName());
        i.putExtra("targetId", targetId);
        i.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
        i.putStringArrayListExtra("invitedUsers", userIds);
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
