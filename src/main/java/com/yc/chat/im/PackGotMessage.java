/*
 * Defines a notice content, tagged "GD:RedBagReceiveRemindMessage", saying a red packet was
 * received. obtain turns a PackModel and two BaseUser objects into JSON strings with Gson and
 * wraps the new content in a Message for a target conversation. encode and the byte[] constructor
 * exchange the six string fields plus user info as a UTF-8 JSON object, and writeToParcel and the
 * Parcel constructor move them in a fixed order. getPackModel, getPackGotUserModel and
 * getPackSentUserModel parse those strings back into objects when asked. packIsEmpty is stored as
 * "1" or as an empty string.
 */
package com.yc.chat.im;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yc.chat.model.BaseUser;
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

/**
 * 红包领取提示消息
 */
@MessageTag(value = "GD:RedBagReceiveRemindMessage", flag = 1)
public class PackGotMessage extends MessageContent {
    //红包详情
    private String extra;
    //红包领取者
    private String packGotUser;
    //红包拥有者
    private String packSentUser;
    //是否领取完
    private String packIsEmpty;
    //红包ID
    private String packMessageID;
    //显示内容
    private String content;

    /**
     * The boolean is stored as "1" for true and "" for false. Because encode drops empty strings,
     * false is left out of the JSON and decodes as null, which isPackEmpty still reads as false.
     * content is always set to the fixed received text.
     */
    protected PackGotMessage(String extra, String packGotUser, String packSentUser, boolean packIsEmpty, String packMessageID) {
        this.extra = extra;
        this.packGotUser = packGotUser;
        this.packSentUser = packSentUser;
        this.packIsEmpty = packIsEmpty? "1":"";
        this.packMessageID = packMessageID;
        this.content = "红包已经领取";
    }

    /**
     * Each object is serialized with Gson. A null argument becomes the literal string "null",
     * which is not empty and so is still encoded and sent.
     */
    public static Message obtain(String targetID, Conversation.ConversationType type, PackModel packModel, BaseUser packGotUser, BaseUser packSentUser, boolean packIsEmpty, String packMessageID) {
        Message msg = Message.obtain(targetID, type, new PackGotMessage(new Gson().toJson(packModel), new Gson().toJson(packGotUser), new Gson().toJson(packSentUser), packIsEmpty, packMessageID));
        return msg;
    }

    /**
     * 给消息赋值。
     *
     * @param data 包含消息的 byte 数组。
     */
    public PackGotMessage(byte[] data) {
        // Keys absent from the JSON leave their fields null. Malformed JSON is logged, and fields
        // read before the failure are kept.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
            if (jsonObject.has("packGotUser")) {
                setPackGotUser(jsonObject.optString("packGotUser"));
            }
            if (jsonObject.has("packSentUser")) {
                setPackSentUser(jsonObject.optString("packSentUser"));
            }
            if (jsonObject.has("packIsEmpty")) {
                setPackIsEmpty(jsonObject.optString("packIsEmpty"));
            }
            if (jsonObject.has("packMessageID")) {
                setPackMessageID(jsonObject.optString("packMessageID"));
            }
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("user")) {
                // getJSONObject throws when "user" is not an object; the catch logs it, and the
                // string fields read above remain set.
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e("PackMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Null or empty fields are omitted, so a round trip turns "" into null. For example,
            // packIsEmpty "" is absent from the output.
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObject.put("extra", getExtra());
            }
            if (!TextUtils.isEmpty(getPackGotUser())) {
                jsonObject.put("packGotUser", getPackGotUser());
            }
            if (!TextUtils.isEmpty(getPackSentUser())) {
                jsonObject.put("packSentUser", getPackSentUser());
            }
            if (!TextUtils.isEmpty(getPackIsEmpty())) {
                jsonObject.put("packIsEmpty", getPackIsEmpty());
            }
            if (!TextUtils.isEmpty(getPackMessageID())) {
                jsonObject.put("packMessageID", getPackMessageID());
            }
            if (!TextUtils.isEmpty(getContent())) {
                jsonObject.put("content", getContent());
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
    public static final Creator<PackGotMessage> CREATOR = new Creator<PackGotMessage>() {

        @Override
        public PackGotMessage createFromParcel(Parcel source) {
            return new PackGotMessage(source);
        }

        @Override
        public PackGotMessage[] newArray(int size) {
            return new PackGotMessage[size];
        }
    };

    /**
     * 给消息赋值。
     *
     * @param in Parcel 传递进来的信息。
     */
    public PackGotMessage(Parcel in) {
        // The read order must match writeToParcel exactly: extra, got user, sent user, empty flag,
        // message id, content, then user info.
        setExtra(ParcelUtils.readFromParcel(in));
        setPackGotUser(ParcelUtils.readFromParcel(in));
        setPackSentUser(ParcelUtils.readFromParcel(in));
        setPackIsEmpty(ParcelUtils.readFromParcel(in));
        setPackMessageID(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return 描述包含在 Parcelable 对象排列信息中的特殊对象的类型。
     */
    @Override
    public int describeContents() {
        return 0;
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
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's reads; inserting a field on one side
        // only shifts every later value.
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getPackGotUser());
        ParcelUtils.writeToParcel(dest, getPackSentUser());
        ParcelUtils.writeToParcel(dest, getPackIsEmpty());
        ParcelUtils.writeToParcel(dest, getPackMessageID());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Returns null when extra is null or empty. Otherwise it reads id, type, amount, title and num
     * with the opt getters, so missing keys give 0, "", NaN, "" and 0. If extra is not a JSON
     * object, for example the string "null", the PackModel has already been created, so it is
     * returned with default fields instead of null.
     */
    public PackModel getPackModel(){
        PackModel model = null;
        if(!TextUtils.isEmpty(extra)){
            try {
                model = new PackModel();
                JSONObject jsonObject = new JSONObject(extra);
                model.id = jsonObject.optInt("id");
                model.type = jsonObject.optString("type");
                model.amount = jsonObject.optDouble("amount");
                model.title = jsonObject.optString("title");
                model.num = jsonObject.optInt("num");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    /**
     * Returns null for an empty string or for JSON that Gson rejects. The stored string "null"
     * also yields null, because Gson maps a JSON null to null.
     */
    public BaseUser getPackGotUserModel(){
        if(TextUtils.isEmpty(packGotUser))return null;
        try {
            return new Gson().fromJson(packGotUser, BaseUser.class);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like getPackGotUserModel, using the sender's JSON instead.
     */
    public BaseUser getPackSentUserModel(){
        if(TextUtils.isEmpty(packSentUser))return null;
        try {
            return new Gson().fromJson(packSentUser, BaseUser.class);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only for the exact string "1"; null, "" and "true" all give false.
     */
    public boolean isPackEmpty(){
        return TextUtils.equals(packIsEmpty, "1");
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPackGotUser(String packGotUser) {
        this.packGotUser = packGotUser;
    }

    public void setPackSentUser(String packSentUser) {
        this.packSentUser = packSentUser;
    }

    /**
     * This takes the raw string form. Values other than "1", such as "true", are stored as given
     * but read as not empty by isPackEmpty.
     */
    public void setPackIsEmpty(String packIsEmpty) {
        this.packIsEmpty = packIsEmpty;
    }

    public void setPackMessageID(String packMessageID) {
        this.packMessageID = packMessageID;
    }

    public String getPackMessageID() {
        return packMessageID;
    }

    public String getPackGotUser() {
        return packGotUser;
    }

    public String getPackSentUser() {
        return packSentUser;
    }

    public String getPackIsEmpty() {
        return packIsEmpty;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
