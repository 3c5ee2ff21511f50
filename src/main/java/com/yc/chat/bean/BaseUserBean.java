/*
 * User entry for the pinyin-sortable model: it supplies id, name and avatar to PinYinModel,
 * turning a missing name or avatar into an empty string, and bases equality and hashing on the id
 * alone. isMe compares the id with the account held by UserManager.
 */
package com.yc.chat.bean;

import android.text.TextUtils;

import app.chat.contact.UserManager;

import com.yc.chat.circle.bean.PinYinModel;

import java.io.Serializable;
import java.util.Objects;

public class BaseUserBean extends PinYinModel implements Serializable {
    private String baseId;
    private String baseName;
    private String baseAvatar;

    public BaseUserBean() {
    }

    @Override
    public String avatar() {
        return TextUtils.isEmpty(baseAvatar) ? "" : baseAvatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseUserBean that = (BaseUserBean) o;
        return id().equals(that.id());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id());
    }

    @Override
    public String id() {
        return baseId;
    }

    public boolean isMe(){
        return TextUtils.equals(baseId, UserManager.getInstance().getGDAccount());
    }

    @Override
    public String name() {
        return TextUtils.isEmpty(baseName) ? "" : baseName;
    }

    /**
     * All three fields are set before dealPinYin runs, so it sees the given values; the
     * no-argument constructor skips this step.
     */
    public BaseUserBean(String itemID, String itemName, String itemAvatar) {
        this.baseId = itemID;
        this.baseName = itemName;
        this.baseAvatar = itemAvatar;
        dealPinYin();
    }
}
