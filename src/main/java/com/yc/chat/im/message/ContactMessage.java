/*
 * A contact card message. obtain fills the six card fields, encode turns them into a JSON object
 * under the wire key names, and the byte[] constructor reads them back on receipt. The Parcel
 * constructor and writeToParcel move the same six strings, plus the sender UserInfo kept by
 * MessageContent, in one fixed order.
 */
package com.yc.chat.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A contact card: the user on the card (id, name, imgUrl) and who sent it (sendUserId,
 * sendUserName), plus a free extra.
 */
@MessageTag(value = "RC:CardMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ContactMessage extends MessageContent {
    private String id;
    private String name;
    private String imgUrl;
    private String sendUserId;
    private String sendUserName;
    private String extra;

    /**
     * The only way to build a card from values, since the no-argument constructor is private; any
     * argument may be null.
     */
    public static ContactMessage obtain(String id, String name, String imgUrl, String sendUserId, String sendUserName, String extra) {
        ContactMessage message = new ContactMessage();
        message.id = id;
        message.name = name;
        message.imgUrl = imgUrl;
        message.sendUserId = sendUserId;
        message.sendUserName = sendUserName;
        message.extra = extra;
        return message;
    }

    private ContactMessage() {
    }

    public ContactMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The JSON keys differ from the field names: id travels as userId and imgUrl as
            // portraitUri. optString gives an empty string for an absent key, so a field the
            // sender left out arrives as "" rather than null.
            id = jsonObj.optString("userId");
            name = jsonObj.optString("name");
            imgUrl = jsonObj.optString("portraitUri");
            sendUserId = jsonObj.optString("sendUserId");
            sendUserName = jsonObj.optString("sendUserName");
            extra = jsonObj.optString("extra");
            // The user key holds the sender's UserInfo, parsed by MessageContent.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e("ContactMessage", "JSONException " + e.getMessage());
        }
    }

    public ContactMessage(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        imgUrl = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
        sendUserName = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        // Reads the seven values in the order writeToParcel writes them; changing one order
        // without the other mixes up the fields.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt skips a null value. For example, obtain with extra null encodes without an
            // extra key, and the receiver decodes extra as "".
            jsonObj.putOpt("userId", id);
            jsonObj.putOpt("name", name);
            jsonObj.putOpt("portraitUri", imgUrl);
            jsonObj.putOpt("sendUserId", sendUserId);
            jsonObj.putOpt("sendUserName", sendUserName);
            jsonObj.putOpt("extra", extra);
            // Added only when MessageContent has user info to send.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e("ContactMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Android uses this to rebuild the card from a Parcel through the Parcel constructor.
     */
    public static final Creator<ContactMessage> CREATOR = new Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel source) {
            return new ContactMessage(source);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, imgUrl);
        ParcelUtils.writeToParcel(dest, sendUserId);
        ParcelUtils.writeToParcel(dest, sendUserName);
        ParcelUtils.writeToParcel(dest, extra);
        // Written last, to match the Parcel constructor's final read.
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
}
