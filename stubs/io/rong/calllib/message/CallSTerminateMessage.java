/*
 * Carries a call's end reason, media type and duration as JSON; when decoding, missing fields
 * become an empty reason, media type 1, duration 0 and a null extra.
 */
package io.rong.calllib.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Stand-in for the RongCloud IM SDK (not served): the summary row a finished or cancelled call leaves. */
@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CallSTerminateMessage extends MessageContent {
    private String reason;
    private int mediaType;
    private long duration;
    private String extra;

    protected CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        JSONObject o = parse(data);
        reason = o.optString("reason", "");
        mediaType = o.optInt("mediaType", 1);
        duration = o.optLong("duration");
        extra = o.optString("extra", null);
        readCommon(o);
    }

    /** reason: a short text for the row (e.g. "已取消"); mediaType 1 audio, 2 video; duration in ms. */
    public static CallSTerminateMessage obtain(String reason, int mediaType, long duration) {
        CallSTerminateMessage m = new CallSTerminateMessage();
        m.reason = reason;
        m.mediaType = mediaType;
        m.duration = duration;
        return m;
    }

    public String getReason() {
        return reason;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("reason", reason == null ? "" : reason).put("mediaType", mediaType).put("duration", duration);
            o.putOpt("extra", extra);
            putCommon(o);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<CallSTerminateMessage> CREATOR = bytesCreator(CallSTerminateMessage.class);
}
