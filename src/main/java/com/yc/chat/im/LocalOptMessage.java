/*
 * Defines a custom message content tagged "ZDY:opt" that holds a text, an extra string and
 * optional user info. encode writes these to a UTF-8 JSON object, and the byte[] constructor reads
 * that JSON back. writeToParcel and the Parcel constructor move the same three fields, so each
 * pair must keep its keys and field order in step. LocalOptMessageProvider renders this type.
 */
package com.yc.chat.im;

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

/**
 * 本地操作提示消息
 */
@MessageTag(value = "ZDY:opt", flag = 1)
public class LocalOptMessage extends MessageContent {
    private String message;
    protected String extra;

    /**
     * Returns an instance whose text, extra and user info are all null; callers fill it through
     * the setters.
     */
    public static LocalOptMessage obtain() {
        LocalOptMessage model = new LocalOptMessage();
        return (LocalOptMessage) model;
    }

    protected LocalOptMessage() {
    }

    /**
     * 给消息赋值。
     *
     * @param data 包含消息的 byte 数组。
     */
    public LocalOptMessage(byte[] data) {
        // Keys absent from the JSON leave their fields null. Malformed JSON is logged, and any
        // fields set before the failure are kept.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("message")) {
                setMessage(jsonObject.optString("message"));
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
            // getJSONObject throws when "user" is not a JSON object; the catch below logs it, and
            // message and extra stay as already set.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e("LocalOptMessage", "JSONException " + e.getMessage());
        }
    }

    /**
     * 构造函数。
     *
     * @param content 文本消息。
     */
    public LocalOptMessage(String content) {
        setMessage(content);
    }

    /**
     * 将对象的信息写入到 Parcel 中。
     * Writes MessageContent object to a Parcel.
     *
     * @param dest  写入信息的 Parcel。
     *              The Parcel being written.
     * @param flags 写入时的附加 flags（仅限于 0 或者 Parcelable.PARCELABLE_WRITE_RETURN_VALUE）。
     *              Additional flags about how the object should be written.May be 0 or Parcelable.PARCELABLE_WRITE_RETURN_VALUE。
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: message,
        // extra, then user info.
        ParcelUtils.writeToParcel(dest, getMessage());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return 描述包含在 Parcelable 对象排列信息中的特殊对象的类型。
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 获取消息内容，一般存放文本消息。
     *
     * @return 消息内容。
     */
    public String getMessage() {
        return message;
    }

    /**
     * 设置消息内容。
     *
     * @param message 文本消息。
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Null or empty strings are left out of the JSON, so after decoding they come back as
            // null rather than "". For example, message "" with no extra encodes as "{}", and
            // decoding that gives message null.
            if (!TextUtils.isEmpty(getMessage())) {
                jsonObject.put("message", getMessage());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObject.put("extra", getExtra());
            }
            if (null != getJSONUserInfo()) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            RLog.e("LocalOptMessage", "JSONException " + e.getMessage());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     */
    public static final Creator<LocalOptMessage> CREATOR = new Creator<LocalOptMessage>() {

        @Override
        public LocalOptMessage createFromParcel(Parcel source) {
            return new LocalOptMessage(source);
        }

        @Override
        public LocalOptMessage[] newArray(int size) {
            return new LocalOptMessage[size];
        }
    };

    /**
     * 给消息赋值。
     *
     * @param in Parcel 传递进来的信息。
     */
    public LocalOptMessage(Parcel in) {
        // Reads in the same order that writeToParcel writes; changing either side alone misaligns
        // every later field.
        setMessage(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

}
