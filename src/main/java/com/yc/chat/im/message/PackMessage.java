/*
 * Models a persisted red-packet chat message, tagged "GD:RedBagMessage" and also flagged
 * ISCOUNTED. Its only own payload is the packet bean, kept as a Gson JSON string. obtain builds
 * that string and wraps the content in a Message. encode and the byte-array constructor move the
 * string and the user info through UTF-8 JSON, and the Parcel pair moves the same two values in
 * order.
 */
package com.yc.chat.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.Gson;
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

@MessageTag(value = "GD:RedBagMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PackMessage extends MessageContent {
    private String extra;

    public PackMessage(String packModel) {
        this.extra = packModel;
    }

    /**
     * Gson turns the bean into a JSON string. The encoded message therefore nests it as a string
     * under the "extra" key, not as an object.
     */
    public static Message obtain(String targetId, Conversation.ConversationType conversationType, PackBean packBean) {
        String extra = new Gson().toJson(packBean);
        PackMessage messageContent = new PackMessage(extra);
        return Message.obtain(targetId, conversationType, messageContent);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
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


    public PackMessage(byte[] data) {
        // A missing "extra" key leaves the field null, which getPackModel then reports as null.
        // Parse errors are logged, not thrown.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e("PackMessage", "JSONException " + e.getMessage());
        }
    }


    /**
     * Android rebuilds instances from a Parcel through this field, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<PackMessage> CREATOR = new Creator<PackMessage>() {
        @Override
        public PackMessage createFromParcel(Parcel source) {
            PackMessage pd = new PackMessage(source);
            return pd;
        }

        @Override
        public PackMessage[] newArray(int size) {
            return new PackMessage[size];
        }
    };

    public String getExtra() {
        return extra;
    }

    public PackBean getPackModel() {
        // Reads the same five keys as PackGotMessage.getPackModel, with the same defaults. An
        // empty extra gives null. A malformed extra gives a bean with default values, because the
        // bean is created before parsing.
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

    @Override
    public int describeContents() {
        return 0;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: extra first, then user info.
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public PackMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
}
