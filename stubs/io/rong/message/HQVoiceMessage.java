package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

/** Stand-in for the RongCloud IM SDK (not served): a voice clip sent as a file; duration in seconds. */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    protected HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        JSONObject o = parse(data);
        readMedia(o);
        duration = o.optInt("duration");
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        return m;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            putMedia(o);
            o.put("duration", duration);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<HQVoiceMessage> CREATOR = bytesCreator(HQVoiceMessage.class);
}
