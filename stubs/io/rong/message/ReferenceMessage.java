package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Stand-in for the RongCloud IM SDK (not served): a reply that quotes an earlier message. */
@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ReferenceMessage extends MessageContent {
    private String content;
    private String referMsgUserId;
    private String referObjectName;
    private String referContent;

    protected ReferenceMessage() {
    }

    public ReferenceMessage(byte[] data) {
        JSONObject o = parse(data);
        content = o.optString("content", "");
        referMsgUserId = o.optString("referMsgUserId", null);
        referObjectName = o.optString("objName", null);
        referContent = o.optString("referMsg", null);
        readCommon(o);
    }

    /** A reply with text to a message of the given user (its content as JSON text). */
    public static ReferenceMessage obtain(String content, String referMsgUserId, String referObjectName, String referContentJson) {
        ReferenceMessage m = new ReferenceMessage();
        m.content = content;
        m.referMsgUserId = referMsgUserId;
        m.referObjectName = referObjectName;
        m.referContent = referContentJson;
        return m;
    }

    public String getEditSendText() {
        return content;
    }

    public String getReferMsgUserId() {
        return referMsgUserId;
    }

    public String getObjName() {
        return referObjectName;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("content", content == null ? "" : content);
            o.putOpt("referMsgUserId", referMsgUserId);
            o.putOpt("objName", referObjectName);
            o.putOpt("referMsg", referContent);
            putCommon(o);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<ReferenceMessage> CREATOR = bytesCreator(ReferenceMessage.class);
}
