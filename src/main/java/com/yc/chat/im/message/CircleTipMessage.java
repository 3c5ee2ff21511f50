/*
 * Carries one string, extra, between the IM SDK and the app. The byte[] constructor reads it from
 * the JSON object received and encode writes it back; the Parcel constructor and writeToParcel
 * move it between processes. A missing or empty extra is never written to the JSON.
 */
package com.yc.chat.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Circle (moments) notice pushed by the server: extra is the JSON of a db.entity.CircleTip. The
 * receive listener stores it as a tip, so it is neither kept in the chat history nor counted.
 */
@MessageTag(value = "ZDY:PyqTip", flag = MessageTag.NONE)
public class CircleTipMessage extends MessageContent {
    private String extra;

    public CircleTipMessage(String extra) {
        this.extra = extra;
    }

    public CircleTipMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // An absent key leaves extra null. Malformed JSON is logged below and the message is
            // still built, with extra null.
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
        } catch (JSONException e) {
            RLog.e("CircleTipMessage", "JSONException " + e.getMessage());
        }
    }

    public CircleTipMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Skipping null and empty means both encode to {}, so an empty extra decodes back as
            // null.
            if (!TextUtils.isEmpty(this.getExtra())) {
                jsonObj.put("extra", this.getExtra());
            }
        } catch (JSONException e) {
            RLog.e("CircleTipMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Android uses this to rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Creator<CircleTipMessage> CREATOR = new Creator<CircleTipMessage>() {
        @Override
        public CircleTipMessage createFromParcel(Parcel source) {
            return new CircleTipMessage(source);
        }

        @Override
        public CircleTipMessage[] newArray(int size) {
            return new CircleTipMessage[size];
        }
    };

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the only value the Parcel constructor reads back.
        ParcelUtils.writeToParcel(dest, this.getExtra());
    }
}
