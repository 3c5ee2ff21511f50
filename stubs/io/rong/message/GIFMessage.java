package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import io.rong.imlib.MessageTag;

/** Stand-in for the RongCloud IM SDK (not served): an animated GIF picture. */
@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {
    private long gifDataSize;
    private int width;
    private int height;

    protected GIFMessage() {
    }

    public GIFMessage(byte[] data) {
        JSONObject o = parse(data);
        readMedia(o);
        gifDataSize = o.optLong("gifDataSize");
        width = o.optInt("width");
        height = o.optInt("height");
    }

    public static GIFMessage obtain(Uri localUri) {
        GIFMessage m = new GIFMessage();
        m.setLocalPath(localUri);
        if (localUri != null && localUri.getPath() != null) {
            File f = new File(localUri.getPath());
            m.gifDataSize = f.length();
            m.setName(f.getName());
        }
        return m;
    }

    public long getGifDataSize() {
        return gifDataSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            putMedia(o);
            o.put("gifDataSize", gifDataSize).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<GIFMessage> CREATOR = bytesCreator(GIFMessage.class);
}
