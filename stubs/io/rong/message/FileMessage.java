package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.MessageTag;

/** Stand-in for the RongCloud IM SDK (not served): a file; type is its extension, size in bytes. */
@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    private long size;
    private String type;

    protected FileMessage() {
    }

    public FileMessage(byte[] data) {
        JSONObject o = parse(data);
        readMedia(o);
        size = o.optLong("size");
        type = o.optString("type", null);
    }

    /** A file message for a local file; name, size and type come from the file. */
    public static FileMessage obtain(Uri localUri) {
        FileMessage m = new FileMessage();
        m.setLocalPath(localUri);
        if (localUri != null && localUri.getPath() != null) {
            File f = new File(localUri.getPath());
            m.setName(f.getName());
            m.size = f.length();
            int dot = f.getName().lastIndexOf('.');
            m.type = dot >= 0 ? f.getName().substring(dot + 1) : "";
        }
        return m;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Uri getFileUrl() {
        return getMediaUrl();
    }

    @Override
    public List<String> getSearchableWord() {
        return Collections.singletonList(getName());
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            putMedia(o);
            o.put("size", size);
            o.putOpt("type", type);
        } catch (JSONException ignored) {
        }
        return bytes(o);
    }

    public static final Creator<FileMessage> CREATOR = bytesCreator(FileMessage.class);
}
