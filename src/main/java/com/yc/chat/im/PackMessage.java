/*
 * A Rong IM custom message content, tagged "GD:RedBagMessage", that carries a red packet as a JSON
 * string in extra plus the optional sender UserInfo. obtain serialises a PackModel with Gson into
 * extra. encode and the byte[] constructor convert to and from UTF-8 JSON, and writeToParcel and
 * the Parcel constructor must keep the same field order. getPackModel parses extra back into a
 * PackModel.
 */
package com.yc.chat.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.chat.model.PackModel;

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

@MessageTag(value = "GD:RedBagMessage", flag = 3)
public class PackMessage extends MessageContent {

    private String extra;

    protected PackMessage(String extra) {
        this.extra = extra;
    }

    public PackMessage(byte[] data) {
        // Invalid JSON is only logged, leaving extra and the user info unset.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }

            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e("PackMessage", "JSONException " + e.getMessage());
        }
    }

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, PackModel packModel) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(packModel);
        Message message = Message.obtain(targetId, conversationType, new PackMessage(jsonStr));
        // Allows the message to carry extension data.
        message.setCanIncludeExpansion(true);
        return message;
    }

    public PackMessage(Parcel in) {

        /**
         * 注意此处的顺序,要和writeToParcel()的写入顺序一致
         */

        setExtra(ParcelUtils.readFromParcel(in));

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // An empty extra is left out of the JSON, so the decoded message's getPackModel
            // returns null.
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObj.put("extra", getExtra());
            }

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e("LocalOptMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes extra before the user info; the Parcel constructor reads them in that order.
        ParcelUtils.writeToParcel(dest, getExtra());

        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Parcelable.Creator<PackMessage> CREATOR = new Parcelable.Creator<PackMessage>() {
        @Override
        public PackMessage createFromParcel(Parcel source) {
            return new PackMessage(source);
        }

        @Override
        public PackMessage[] newArray(int size) {
            return new PackMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public PackModel getPackModel() {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        // The model is created before parsing, so malformed JSON returns a PackModel with default
        // fields instead of null. Missing keys give id and num 0, type and title "", and amount
        // NaN.
        PackModel model = null;
        try {
            model = new PackModel();
            JSONObject jsonObj = new JSONObject(extra);
            model.id = jsonObj.optInt("id");
            model.type = jsonObj.optString("type");
            model.amount = jsonObj.optDouble("amount");
            model.title = jsonObj.optString("title");
            model.num = jsonObj.optInt("num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
