package io.rong.calllib;

import java.util.List;
import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM SDK (not served): the call engine. Audio/video calls are a device
 * feature; this only keeps the current call so screens can ask about it (it never gets answered).
 */
public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private RongCallSession session;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public RongCallSession startCall(Conversation.ConversationType type, String targetId, List<String> userIds,
                                     RongCallCommon.CallMediaType mediaType) {
        session = new RongCallSession(UUID.randomUUID().toString(), type, targetId, RongIMClient.getInstance().getCurrentUserId(), mediaType, userIds);
        return session;
    }

    public void hangUpCall(String callId) {
        if (session != null && (callId == null || callId.equals(session.getCallId()))) session = null;
    }

    public void hangUpCall() {
        session = null;
    }
}
