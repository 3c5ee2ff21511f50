/*
 * Models a persisted chat notice that a red packet was received, tagged
 * "GD:RedBagReceiveRemindMessage". obtain uses Gson to serialize the packet bean and the receiving
 * and sending user beans to JSON strings, keeps them as string fields, and wraps the content in a
 * Message for one conversation. encode and the byte-array constructor carry every string field
 * plus the user info through one flat UTF-8 JSON object. The Parcel pair carries the same values
 * in a fixed order. getPackModel, getPackGotUserModel, getPackSentUserModel and isPackEmpty turn
 * the stored strings back into beans or a flag on each call.
 */
package com.yc.chat.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yc.chat.bean.BaseUserBean;
import com.yc.chat.bean.PackBean;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "GD:RedBagReceiveRemindMessage", flag = MessageTag.ISPERSISTED)
public class PackGotMessage extends MessageContent {
    /**
     * Holds the Gson JSON of the packet bean as a string. In the encoded message it therefore
     * appears as a JSON string nested inside the outer object.
     */
    private String extra;
    private String packGotUser;
    private String packSentUser;
    /**
     * Holds "1" for an empty packet and "" otherwise. isPackEmpty treats only "1" as empty.
     */
    private String packIsEmpty;
    private String packMessageID;
    private String content;

    /**
     * The boolean becomes "1" or "". content is set to a fixed non-empty text, so messages built
     * here always encode a content key.
     */
    public PackGotMessage(String extra, String packGotUserModel, String packSentUserModel, boolean packEmpty, String messageID) {
        this.extra = extra;
        this.packGotUser = packGotUserModel;
        this.packSentUser = packSentUserModel;
        this.packIsEmpty = packEmpty ? "1" : "";
        this.packMessageID = messageID;
        this.content = "红包已经领取";
    }

    /**
     * Each bean is serialized by its own Gson instance. A null bean becomes the text "null", which
     * is not empty, so encode still writes it. messageUid is stored as packMessageID.
     */
    public static Message obtain(String targetId, Conversation.ConversationType conversationType, PackBean packModel, BaseUserBean packGotUser, BaseUserBean packSentUser, boolean empty, String messageUid) {
        String extra = new Gson().toJson(packModel);
        String packGotUserModel = new Gson().toJson(packGotUser);
        String packSentUserModel = new Gson().toJson(packSentUser);
        PackGotMessage messageContent = new PackGotMessage(extra, packGotUserModel, packSentUserModel, empty, messageUid);
        return Message.obtain(targetId, conversationType, messageContent);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.getExtra())) {
                jsonObj.put("extra", this.getExtra());
            }
            if (!TextUtils.isEmpty(this.getPackGotUser())) {
                jsonObj.put("packGotUser", this.getPackGotUser());
            }
            if (!TextUtils.isEmpty(this.getPackSentUser())) {
                jsonObj.put("packSentUser", this.getPackSentUser());
            }
            if (!TextUtils.isEmpty(this.getPackIsEmpty())) {
                jsonObj.put("packIsEmpty", this.getPackIsEmpty());
            }
            if (!TextUtils.isEmpty(this.getPackMessageID())) {
                jsonObj.put("packMessageID", this.getPackMessageID());
            }
            if (!TextUtils.isEmpty(this.getContent())) {
                jsonObj.put("content", this.getContent());
            }
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e("LocalOptMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }


    public PackGotMessage(byte[] data) {
        // Only keys that are present are read; the others stay null. A JSONException, for example
        // when "user" is not an object, is logged and stops parsing. Fields read before the
        // failure keep their values.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("packGotUser")) {
                setPackGotUser(jsonObj.optString("packGotUser"));
            }
            if (jsonObj.has("packSentUser")) {
                setPackSentUser(jsonObj.optString("packSentUser"));
            }
            if (jsonObj.has("packIsEmpty")) {
                setPackIsEmpty(jsonObj.optString("packIsEmpty"));
            }
            if (jsonObj.has("packMessageID")) {
                setPackMessageID(jsonObj.optString("packMessageID"));
            }
            if (jsonObj.has("content")) {
                setContent(jsonObj.optString("content"));
            }
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e("PackMessage", "JSONException " + e.getMessage());
        }
    }


    public static final Creator<PackGotMessage> CREATOR = new Creator<PackGotMessage>() {
        @Override
        public PackGotMessage createFromParcel(Parcel source) {
            PackGotMessage pd = new PackGotMessage(source);
            return pd;
        }

        @Override
        public PackGotMessage[] newArray(int size) {
            return new PackGotMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public String getPackGotUser() {
        return packGotUser;
    }

    /**
     * Parses the stored JSON on every call. Returns null when the string is empty or when Gson
     * rejects its syntax.
     */
    public BaseUserBean getPackGotUserModel() {
        if (TextUtils.isEmpty(packGotUser)) return null;
        try {
            return new Gson().fromJson(packGotUser, BaseUserBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPackIsEmpty() {
        return packIsEmpty;
    }

    public String getPackMessageID() {
        return packMessageID;
    }

    public PackBean getPackModel() {
        // An empty extra gives null. The bean is created before parsing, so a malformed extra
        // yields a bean with default fields, not null. Missing keys fall back to the opt defaults:
        // 0 for id and num, "" for type and title, and NaN for amount.
        if (TextUtils.isEmpty(extra)) return null;
        PackBean payPack = null;
        try {
            payPack = new PackBean();
            JSONObject jsonObject = new JSONObject(extra);
            payPack.id = (jsonObject.optInt("id"));
            payPack.type = (jsonObject.optString("type"));
            payPack.amount = (jsonObject.optDouble("amount"));
            payPack.title = (jsonObject.optString("title"));
            payPack.num = (jsonObject.optInt("num"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payPack;
    }

    public String getPackSentUser() {
        return packSentUser;
    }

    /**
     * Follows the same rules as getPackGotUserModel, applied to the sender's JSON.
     */
    public BaseUserBean getPackSentUserModel() {
        if (TextUtils.isEmpty(packSentUser)) return null;
        try {
            return new Gson().fromJson(packSentUser, BaseUserBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TextUtils.equals accepts null, so a flag that was never set, or was dropped by encode, reads
     * as not empty.
     */
    public boolean isPackEmpty() {
        return TextUtils.equals(packIsEmpty, "1");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPackGotUser(String packGotUser) {
        this.packGotUser = packGotUser;
    }

    public void setPackIsEmpty(String packIsEmpty) {
        this.packIsEmpty = packIsEmpty;
    }

    public void setPackMessageID(String packMessageID) {
        this.packMessageID = packMessageID;
    }

    public void setPackSentUser(String packSentUser) {
        this.packSentUser = packSentUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven values are written in this order, and the Parcel constructor reads them back in
        // exactly the same order. Adding a field means changing both places together.
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.getPackGotUser());
        ParcelUtils.writeToParcel(dest, this.getPackSentUser());
        ParcelUtils.writeToParcel(dest, this.getPackIsEmpty());
        ParcelUtils.writeToParcel(dest, this.getPackMessageID());
        ParcelUtils.writeToParcel(dest, this.getContent());
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public PackGotMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setPackGotUser(ParcelUtils.readFromParcel(in));
        this.setPackSentUser(ParcelUtils.readFromParcel(in));
        this.setPackIsEmpty(ParcelUtils.readFromParcel(in));
        this.setPackMessageID(ParcelUtils.readFromParcel(in));
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
