package io.rong.callkit;

import android.content.Context;
import android.content.Intent;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;

/** Stand-in for the RongCloud IM SDK (not served): the intent that shows a call's screen. */
public class RongCallModule {
    public static Intent createVoIPIntent(Context context, RongCallSession session, boolean isAccept) {
        boolean video = session.getMediaType() == RongCallCommon.CallMediaType.VIDEO;
        boolean single = session.getConversationType() == null || session.getConversationType() == Conversation.ConversationType.PRIVATE;
        Intent i = new Intent(context, CallActivity.class);
        i.setAction(single ? (video ? CallActivity.SINGLE_VIDEO : CallActivity.SINGLE_AUDIO) : (video ? CallActivity.MULTI_VIDEO : CallActivity.MULTI_AUDIO));
        i.putExtra("conversationType", session.getConversationType() == null ? "private" : session.getConversationType().getName());
        i.putExtra("targetId", session.getTargetId());
        i.putExtra("callId", session.getCallId());
        i.putExtra("callAction", RongCallAction.ACTION_RESUME_CALL.getName());
        i.putExtra("isAccept", isAccept);
        return i;
    }
}
