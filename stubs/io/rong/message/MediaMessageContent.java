package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK (not served): a content backed by a file. The local file is
 * uploaded when the message is sent without a URL; the receiver gets the URL (mediaUrl) and
 * downloads on demand.
 */
public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;
    private String extra;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    protected void putMedia(JSONObject o) throws JSONException {
        if (localPath != null) o.put("localPath", localPath.toString());
        if (mediaUrl != null) o.put("remoteUrl", mediaUrl.toString());
        o.putOpt("name", name);
        o.putOpt("extra", extra);
        putCommon(o);
    }

    protected void readMedia(JSONObject o) {
        localPath = uri(o, "localPath");
        mediaUrl = uri(o, "remoteUrl");
        name = o.optString("name", null);
        extra = o.optString("extra", null);
        readCommon(o);
    }

    static Uri uri(JSONObject o, String key) {
        String s = o.optString(key, "");
        return s.isEmpty() ? null : Uri.parse(s);
    }
}
