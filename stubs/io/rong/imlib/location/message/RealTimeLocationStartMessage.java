/*
 * Holds a live-location-start message's text and optional extra, read from and written to a JSON
 * payload alongside the shared common fields.
 */
package io.rong.imlib.location.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Stand-in for the RongCloud IM SDK (not served): the row left when live location sharing starts. */
@MessageTag(value = "RC:RLStart", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RealTimeLocationStartMessage extends MessageContent {
    private String content;
    private String extra;

    protected RealTimeLocationStartMessage() {
    }

    public RealTimeLocationStartMessage(byte[] data) {
        JSONObject o = parse(data);
        content = o.optString("content", "");
        extra = o.optString("extra", null);
        readCommon(o);
    }

    public static RealTimeLocationStartMessage obtain(String content) {
        RealTimeLocationStartMessage m = new RealTimeLocationStartMessage();
        m.content = content;
        return m;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("content", content == null ? "" : content);
            o.putOpt("extra", extra);
            putCommon(o);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<RealTimeLocationStartMessage> CREATOR = bytesCreator(RealTimeLocationStartMessage.class);
}
