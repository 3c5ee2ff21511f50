/*
 * Defines a custom message type with no body of its own: it carries only the sender's user info
 * and the burn-after-read settings. These three values travel two ways. encode and the byte-array
 * constructor turn them into and out of UTF-8 JSON for sending, while writeToParcel and the Parcel
 * constructor, reached through CREATOR, pass them between Android components.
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
@MessageTag(value = "ZDY:ab", flag = MessageTag.NONE)
public class ContactBlackMessage extends MessageContent {
    private static final String TAG = "ContactBlackMessage";

    public ContactBlackMessage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: user info, then the
     * destruct flag as int 1 or 0, then the destruct time. Changing one side without the other
     * misreads the parcel.
     */
    public ContactBlackMessage(Parcel in) {
        setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in).intValue() == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in).longValue());
    }

    /**
     * Every key is optional, so a missing key keeps the default value. Malformed JSON is logged,
     * and any fields not yet read stay unset instead of an exception being thrown.
     */
    public ContactBlackMessage(byte[] data) {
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
            RLog.e("ContactBlackMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // The "user" key is written only when user info exists, but both burn keys are always
            // written. For example, destruct true with time 10 gives
            // {"isBurnAfterRead":true,"burnDuration":10}.
            if (this.getJSONUserInfo() != null) {

                jsonObj.putOpt("user", this.getJSONUserInfo());
            }

            jsonObj.put("isBurnAfterRead", this.isDestruct());
            jsonObj.put("burnDuration", this.getDestructTime());
        } catch (Exception e) {
            Log.e("ContactBlackMessage", e.getMessage());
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
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<ContactBlackMessage> CREATOR = new Creator<ContactBlackMessage>() {

        @Override
        public ContactBlackMessage createFromParcel(Parcel source) {
            return new ContactBlackMessage(source);
        }

        @Override
        public ContactBlackMessage[] newArray(int size) {
            return new ContactBlackMessage[size];
        }
    };

    public int describeContents() {
        return 0;
    }
}
