package io.rong.message;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.rong.common.LibStorageUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK (not served): a short voice clip carried inside the message as
 * Base64 ("content"); the receiver writes it to a local file. Duration in seconds.
 */
@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String base64;
    private String extra;

    protected VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        JSONObject o = parse(data);
        duration = o.optInt("duration");
        extra = o.optString("extra", null);
        base64 = o.optString("content", null);
        uri = MediaMessageContent.uri(o, "localPath");
        readCommon(o);
        Context ctx = RongIMClient.getContext();
        if ((uri == null || !new File(String.valueOf(uri.getPath())).exists()) && base64 != null && ctx != null) {
            File f = new File(LibStorageUtils.getMediaDownloadDir(ctx), "voice_" + Integer.toHexString(base64.hashCode()) + ".amr");
            try (OutputStream out = new FileOutputStream(f)) {
                out.write(Base64.decode(base64, Base64.NO_WRAP));
                uri = Uri.fromFile(f);
            } catch (IOException | IllegalArgumentException e) {
                uri = null;
            }
        }
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage m = new VoiceMessage();
        m.uri = uri;
        m.duration = duration;
        return m;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            if (base64 == null && uri != null && uri.getPath() != null && new File(uri.getPath()).isFile()) {
                try (InputStream in = new FileInputStream(uri.getPath())) {
                    byte[] b = new byte[(int) new File(uri.getPath()).length()];
                    int off = 0;
                    for (int n; off < b.length && (n = in.read(b, off, b.length - off)) > 0; ) off += n;
                    base64 = Base64.encodeToString(b, Base64.NO_WRAP);
                } catch (IOException ignored) {
                }
            }
            o.putOpt("content", base64);
            o.put("duration", duration);
            o.putOpt("extra", extra);
            if (uri != null) o.put("localPath", uri.toString());
            putCommon(o);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<VoiceMessage> CREATOR = bytesCreator(VoiceMessage.class);
}
