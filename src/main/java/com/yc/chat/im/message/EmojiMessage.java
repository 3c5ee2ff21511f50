/*
 * An emoji message that carries only an image name plus optional sender info. obtain wraps it in a
 * Message for one conversation; encode and the byte[] constructor move it as JSON, and the Parcel
 * pair moves it between processes. The name is read back through optImageName.
 */
package com.yc.chat.im.message;

import android.os.Parcel;
import android.text.TextUtils;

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

/**
 * A built-in image emoji: only the drawable name travels ("image"); EmojiProvider looks it up.
 */
@MessageTag(value = "ZDY:emoji", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class EmojiMessage extends MessageContent {
    private String image;

    public EmojiMessage(String image) {
        this.image = image;
    }

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, String imageName) {
        // Message.obtain pairs the content with its target id and conversation type, ready to be
        // sent.
        return Message.obtain(targetId, conversationType, new EmojiMessage(imageName));
    }

    public EmojiMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Checked with has, so an absent key leaves image null instead of the empty string
            // optString would give.
            if (jsonObj.has("image")) {
                image = jsonObj.optString("image");
            }
            // Sender info, read only when the sender attached it.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e("EmojiMessage", "JSONException " + e.getMessage());
        }
    }

    public EmojiMessage(Parcel in) {
        this.image = ParcelUtils.readFromParcel(in);
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Null or empty names are left out, so they decode as null.
            if (!TextUtils.isEmpty(image)) {
                jsonObj.put("image", image);
            }
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e("EmojiMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final Creator<EmojiMessage> CREATOR = new Creator<EmojiMessage>() {
        @Override
        public EmojiMessage createFromParcel(Parcel source) {
            return new EmojiMessage(source);
        }

        @Override
        public EmojiMessage[] newArray(int size) {
            return new EmojiMessage[size];
        }
    };

    /**
     * May return null when the received JSON had no image key.
     */
    public String optImageName() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: image first, then the UserInfo.
        ParcelUtils.writeToParcel(dest, image);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
}
