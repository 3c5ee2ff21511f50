/*
 * Shared link card with title, content, icon and URL, built from a JSON string by obtain and
 * passed between components as a Parcelable. getAppName derives an app name from the URL through
 * YCRouterUtil.
 */
package com.yc.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yc.chat.util.YCRouterUtil;

import io.rong.common.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareBean implements Parcelable {

    private String title;
    private String content;
    private String icon;
    private String url;

    public ShareBean() {

    }

    /**
     * Used by CREATOR to rebuild a share card from a parcel.
     */
    public ShareBean(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    /**
     * Does not return null: the bean is made before parsing, so malformed JSON is logged and a
     * bean comes back that is empty or holds only the fields set before the error.
     */
    public static ShareBean obtain(String content) {
        ShareBean shareMessage = null;
        try {
            shareMessage = new ShareBean();
            JSONObject jsonObject = new JSONObject(content);

            // has() guards each field, so an absent key leaves the field null rather than the
            // empty string optString would give.
            if (jsonObject.has("title")) {
                shareMessage.setTitle(jsonObject.optString("title"));
            }
            if (jsonObject.has("content")) {
                shareMessage.setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("icon")) {
                shareMessage.setIcon(jsonObject.optString("icon"));
            }
            if (jsonObject.has("url")) {
                shareMessage.setUrl(jsonObject.optString("url"));
            }
        } catch (JSONException e) {
            RLog.e("ShareBean", "JSONException " + e.getMessage());
        }
        return shareMessage;
    }
    public String getAppName() {
        return YCRouterUtil.parseAppNameByUrl(url);
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, content, icon and url in the order readFromParcel reads them, so the two
     * methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(icon);
        dest.writeString(url);
    }

    public void readFromParcel(Parcel parcel) {
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.icon = parcel.readString();
        this.url = parcel.readString();
    }
}
