/*
 * Custom message type that carries only user info plus burn-after-read flag and duration, with no
 * body of its own. JSON in UTF-8 is used for sending: encode builds it and the byte-array
 * constructor reads it back. Parcel order is used between components: writeToParcel writes it and
 * the Parcel constructor, reached through CREATOR, reads it.
 */
package com.yc.chat.im;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@DestructionTag
@MessageTag(value = "ZDY:dfd", flag = MessageTag.NONE)
public class ContactOptMessage extends MessageContent {
    private static final String TAG = "ContactOptMessage";

    public ContactOptMessage() {
    }

    /**
     * The read order (user info, int flag where 1 means true, long time) must match writeToParcel
     * field for field, or every value after the mismatch is misread.
     */
    public ContactOptMessage(Parcel in) {
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in).intValue() == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in).longValue());
    }

    /**
     * Keys are read only when present, so missing ones leave defaults. A JSONException is logged
     * instead of thrown, which can leave a partly filled message.
     */
    public ContactOptMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("isBurnAfterRead")) {
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }

            if (jsonObj.has("burnDuration")) {
                setDestructTime(jsonObj.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            RLog.e("ContactOptMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // "user" appears only when user info is set, while "isBurnAfterRead" and
            // "burnDuration" always appear, using the same keys the byte-array constructor reads.
            // For example, false with 0 encodes as {"isBurnAfterRead":false,"burnDuration":0}.
            if (this.getJSONUserInfo() != null) {

                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            jsonObj.put("isBurnAfterRead", this.isDestruct());
            jsonObj.put("burnDuration", this.getDestructTime());
        } catch (Exception e) {
            Log.e("ContactOptMessage", e.getMessage());
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void writeToParcel(Parcel dest, int flags) {


        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, Long.valueOf(this.getDestructTime()));
    }

    private String getEmotion(String content) {
        String emotionStr = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern pattern = Pattern.compile(emotionStr);
        Matcher matcher = pattern.matcher(content);
        StringBuffer sb = new StringBuffer();

        while (matcher.find()) {
            String symbol = matcher.group(1);
            matcher.appendReplacement(sb, String.valueOf(Character.toChars(Integer.parseInt(symbol, 16))));
        }

        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Parcelable factory that delegates to the Parcel constructor.
     */
    public static final Creator<ContactOptMessage> CREATOR = new Creator<ContactOptMessage>() {

        @Override
        public ContactOptMessage createFromParcel(Parcel source) {
            return new ContactOptMessage(source);
        }

        @Override
        public ContactOptMessage[] newArray(int size) {
            return new ContactOptMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }
}
