package com.yc.chat.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.chat.contact.UserManager;

/**
 * A user as the red-packet messages carry it (id, name, avatar). The JSON names are those of
 * bean.BaseUserBean, so both generations read the same message content.
 */
public class BaseUser {
    @SerializedName("baseId")
    protected String id;
    @SerializedName("baseName")
    protected String name;
    @SerializedName("baseAvatar")
    protected String avatar;

    public BaseUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /** True for the signed-in user. */
    public boolean isMe() {
        return TextUtils.equals(id, UserManager.getInstance().getGDAccount());
    }
}
