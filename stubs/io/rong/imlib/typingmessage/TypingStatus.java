package io.rong.imlib.typingmessage;

/** Stand-in for the RongCloud IM SDK (not served): one user typing in a conversation. */
public class TypingStatus {
    private final String userId;
    private final String typingContentType;
    private final long sentTime;

    public TypingStatus(String userId, String typingContentType, long sentTime) {
        this.userId = userId;
        this.typingContentType = typingContentType;
        this.sentTime = sentTime;
    }

    public String getUserId() {
        return userId;
    }

    /** Object name of what is being typed, e.g. "RC:TxtMsg" or a voice message's name. */
    public String getTypingContentType() {
        return typingContentType;
    }

    public long getSentTime() {
        return sentTime;
    }
}
