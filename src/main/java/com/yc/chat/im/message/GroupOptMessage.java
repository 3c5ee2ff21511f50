/*
 * Holds two strings, operation and data, decoded from the JSON the IM SDK delivers or from a
 * Parcel. No constructor takes values, so instances come only from those two sources. encode
 * writes the strings back as JSON, and writeToParcel writes them in the order the Parcel
 * constructor reads them.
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
 * Group operation signal: operation plus data (JSON of a bean.GroupOptMessageDataBean). The receive
 * listener swallows it; the visible group notices come as GroupNotificationMessage. Flag NONE: not
 * kept, not counted.
 */
@MessageTag(value = "ZDY:GrpOpt", flag = MessageTag.NONE)
public class GroupOptMessage extends MessageContent {
    private String operation;
    private String data;

    public GroupOptMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has checks keep a missing key null; malformed JSON is logged and leaves both
            // fields null.
            if (jsonObj.has("operation")) {
                this.operation = jsonObj.optString("operation");
            }
            if (jsonObj.has("data")) {
                // When data is a nested JSON object, optString returns its JSON text, so the field
                // holds a string either way.
                this.data = jsonObj.optString("data");
            }
        } catch (JSONException e) {
            RLog.e("GroupOptMessage", "JSONException " + e.getMessage());
        }
    }

    public GroupOptMessage(Parcel in) {
        this.operation = ParcelUtils.readFromParcel(in);
        this.data = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Empty values are left out, so an empty operation decodes back as null.
            if (!TextUtils.isEmpty(operation)) {
                jsonObj.put("operation", operation);
            }
            if (!TextUtils.isEmpty(data)) {
                jsonObj.put("data", data);
            }
        } catch (JSONException e) {
            RLog.e("GroupOptMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final Creator<GroupOptMessage> CREATOR = new Creator<GroupOptMessage>() {
        @Override
        public GroupOptMessage createFromParcel(Parcel source) {
            return new GroupOptMessage(source);
        }

        @Override
        public GroupOptMessage[] newArray(int size) {
            return new GroupOptMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: operation, then data.
        ParcelUtils.writeToParcel(dest, operation);
        ParcelUtils.writeToParcel(dest, data);
    }
}
