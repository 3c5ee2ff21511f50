/*
 * Defines a custom persisted chat message, tagged "ZDY:opt", that carries an optional message
 * text, an optional extra string and the sender's user info. These three values travel two ways.
 * encode and the byte-array constructor turn them into and out of a UTF-8 JSON object.
 * writeToParcel and the Parcel constructor, reached through CREATOR, copy them across a Parcel in
 * a fixed order.
 */
package com.yc.chat.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "ZDY:opt", flag = MessageTag.ISPERSISTED)
public class LocalOptMessage extends MessageContent {

    public LocalOptMessage() {
    }

    /**
     * Returns an instance whose message and extra are null, so encode on it writes neither of
     * those keys.
     */
    public static LocalOptMessage obtain() {
        return new LocalOptMessage();
    }

    private String message;
    public String extra;

    public LocalOptMessage(String message) {
        this.setMessage(message);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.getMessage())) {
                jsonObj.put("message", this.getMessage());
            }
            if (!TextUtils.isEmpty(this.getExtra())) {
                jsonObj.put("extra", this.getExtra());
            }
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e("LocalOptMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }


    public LocalOptMessage(byte[] data) {
        // The bytes are read as UTF-8 to match encode. A key that is absent leaves its field null.
        // Malformed JSON is logged and never reaches the caller as an exception.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("message")) {
                setMessage(jsonObj.optString("message"));
            }
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e("LocalOptMessage", "JSONException " + e.getMessage());
        }
    }


    public static final Creator<LocalOptMessage> CREATOR = new Creator<LocalOptMessage>() {
        @Override
        public LocalOptMessage createFromParcel(Parcel source) {
            LocalOptMessage pd = new LocalOptMessage(source);
            return pd;
        }

        @Override
        public LocalOptMessage[] newArray(int size) {
            return new LocalOptMessage[size];
        }
    };

    public String getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in the order message, extra, user info. The Parcel constructor must
        // read them in the same order, or values land in the wrong fields.
        ParcelUtils.writeToParcel(dest, this.getMessage());
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public LocalOptMessage(Parcel in) {
        this.setMessage(ParcelUtils.readFromParcel(in));
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
