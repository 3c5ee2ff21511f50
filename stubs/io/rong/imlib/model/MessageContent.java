package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RongCloud IM SDK (not served): the body of a message. Subclasses carry a
 * {@link io.rong.imlib.MessageTag}, turn themselves into JSON bytes with {@link #encode()} and are
 * rebuilt from those bytes by a public constructor taking byte[].
 */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    private boolean destruct;
    private long destructTime;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    /** Words that message search matches against; null when this content is not searchable. */
    public List<String> getSearchableWord() {
        return null;
    }

    /** {"id","name","portrait"} of the attached user, or null. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject o = new JSONObject();
        try {
            o.put("id", userInfo.getUserId());
            o.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) o.put("portrait", userInfo.getPortraitUri().toString());
            o.putOpt("extra", userInfo.getExtra());
        } catch (JSONException ignored) {
        }
        return o;
    }

    public UserInfo parseJsonToUserInfo(JSONObject o) {
        if (o == null || !o.has("id")) return null;
        String portrait = o.optString("portrait", null);
        UserInfo info = new UserInfo(o.optString("id"), o.optString("name", null),
                portrait == null || portrait.isEmpty() ? null : Uri.parse(portrait));
        info.setExtra(o.optString("extra", null));
        return info;
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null || mentionedInfo.getType() == MentionedInfo.MentionedType.NONE) return null;
        JSONObject o = new JSONObject();
        try {
            o.put("type", mentionedInfo.getType().getValue());
            o.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
            o.putOpt("mentionedContent", mentionedInfo.getMentionedContent());
        } catch (JSONException ignored) {
        }
        return o;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject o) {
        if (o == null) return null;
        List<String> ids = new ArrayList<>();
        JSONArray a = o.optJSONArray("userIdList");
        for (int i = 0; a != null && i < a.length(); i++) ids.add(a.optString(i));
        return new MentionedInfo(MentionedInfo.MentionedType.valueOf(o.optInt("type")), ids, o.optString("mentionedContent", null));
    }

    /** Adds "user" and "mentionedInfo" to a content's JSON (used by the built-in contents). */
    protected void putCommon(JSONObject o) throws JSONException {
        o.putOpt("user", getJSONUserInfo());
        o.putOpt("mentionedInfo", getJsonMentionInfo());
        if (destruct) {
            o.put("burnDuration", destructTime);
        }
    }

    /** Reads what {@link #putCommon} wrote. */
    protected void readCommon(JSONObject o) {
        setUserInfo(parseJsonToUserInfo(o.optJSONObject("user")));
        setMentionedInfo(parseJsonToMentionInfo(o.optJSONObject("mentionedInfo")));
        if (o.has("burnDuration")) {
            destruct = true;
            destructTime = o.optLong("burnDuration");
        }
    }

    /** Parses the bytes as a JSON object; an empty object when they are not JSON. */
    protected static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(new String(data == null ? new byte[0] : data, "UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    protected static byte[] bytes(JSONObject o) {
        try {
            return o.toString().getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** By default a content travels in a Parcel as its encoded bytes. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A Parcel creator that rebuilds a content from the bytes the default writeToParcel wrote. */
    protected static <T extends MessageContent> Creator<T> bytesCreator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                try {
                    return type.getConstructor(byte[].class).newInstance((Object) source.createByteArray());
                } catch (Exception e) {
                    throw new IllegalStateException("cannot rebuild " + type, e);
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
