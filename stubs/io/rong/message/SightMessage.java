package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import io.rong.imlib.MessageTag;

/** Stand-in for the RongCloud IM SDK (not served): a short video; duration in seconds. */
@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private int duration;
    private long size;
    private Uri thumbUri;

    protected SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject o = parse(data);
        readMedia(o);
        duration = o.optInt("duration");
        size = o.optLong("size");
        thumbUri = uri(o, "thumbUri");
    }

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        if (localUri != null && localUri.getPath() != null) {
            File f = new File(localUri.getPath());
            m.size = f.length();
            m.setName(f.getName());
        }
        return m;
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            putMedia(o);
            o.put("duration", duration).put("size", size);
            if (thumbUri != null) o.put("thumbUri", thumbUri.toString());
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<SightMessage> CREATOR = bytesCreator(SightMessage.class);
}
