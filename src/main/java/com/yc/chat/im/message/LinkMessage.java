/*
 * Carries a link card through the IM library, built either from UTF-8 JSON bytes or from a Parcel.
 * encode() writes the same JSON keys that the byte constructor reads. writeToParcel() writes the
 * fields in exactly the order the Parcel constructor reads them, with the user info last. CREATOR
 * rebuilds a message through the Parcel constructor, so the two Parcel methods must stay in step.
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
 * A link card: app name and logo (a drawable id), title, content, icon URL and the link itself.
 */
@MessageTag(value = "ZDY:link", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class LinkMessage extends MessageContent {
    private String appName;
    /**
     * A drawable id kept as an int. encode() always writes it with put, and optInt turns a missing
     * key into 0, so the logo is never absent, only zero.
     */
    private int appLogo;
    private String title;
    private String content;
    private String icon;
    private String url;

    public LinkMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString gives an empty string for a missing key, so after this constructor a
            // string field the sender left out is empty rather than null.
            appName = jsonObj.optString("appName");
            appLogo = jsonObj.optInt("appLogo");
            title = jsonObj.optString("title");
            content = jsonObj.optString("content");
            icon = jsonObj.optString("icon");
            url = jsonObj.optString("url");
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (JSONException e) {
            RLog.e("LinkMessage", "JSONException " + e.getMessage());
        }
    }

    public LinkMessage(Parcel in) {
        appName = ParcelUtils.readFromParcel(in);
        appLogo = ParcelUtils.readIntFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        icon = ParcelUtils.readFromParcel(in);
        url = ParcelUtils.readFromParcel(in);
        // Read last, after the six fields, matching the order in writeToParcel.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // putOpt skips null values, so a field that was never set is left out of the JSON and
            // comes back as an empty string through optString on the receiving side.
            jsonObj.putOpt("appName", appName);
            jsonObj.put("appLogo", appLogo);
            jsonObj.putOpt("title", title);
            jsonObj.putOpt("content", content);
            jsonObj.putOpt("icon", icon);
            jsonObj.putOpt("url", url);
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e("LinkMessage", "JSONException " + e.getMessage());
        }
        // A failing put is only logged, so the bytes hold whichever keys were added before the
        // failure.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final Creator<LinkMessage> CREATOR = new Creator<LinkMessage>() {
        @Override
        public LinkMessage createFromParcel(Parcel source) {
            return new LinkMessage(source);
        }

        @Override
        public LinkMessage[] newArray(int size) {
            return new LinkMessage[size];
        }
    };

    public String getAppName() {
        return appName;
    }

    public int getAppLogo() {
        return appLogo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, appName);
        // These writes define the Parcel layout: they must match the Parcel constructor one for
        // one, or values land in the wrong fields.
        ParcelUtils.writeToParcel(dest, appLogo);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, icon);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }
}
