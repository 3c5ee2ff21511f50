package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

/** Stand-in for the RongCloud IM SDK (not served): one call (start time 0 until it is answered). */
public class RongCallSession {
    private final String callId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String callerUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final List<String> userIds;
    private long startTime;

    public RongCallSession(String callId, Conversation.ConversationType conversationType, String targetId, String callerUserId,
                           RongCallCommon.CallMediaType mediaType, List<String> userIds) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.mediaType = mediaType;
        this.userIds = userIds == null ? new ArrayList<String>() : userIds;
    }

    public String getCallId() {
        return callId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    /** When the call was answered (ms), 0 while it rings. */
    public long getStartTime() {
        return startTime;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
