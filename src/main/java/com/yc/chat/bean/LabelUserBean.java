/*
 * Label member with account, nickname and avatar, made Parcelable so it can travel inside
 * LabelBean's member list.
 */
package com.yc.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelUserBean implements Parcelable{
    public String account;
    public String nickname;
    public String avatar;

    public LabelUserBean() {
    }

    public LabelUserBean(String account, String nickname, String avatar) {
        this.account = account;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    /**
     * Used by CREATOR to rebuild a member from a parcel.
     */
    public LabelUserBean(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<LabelUserBean> CREATOR = new Creator<LabelUserBean>() {
        @Override
        public LabelUserBean createFromParcel(Parcel in) {
            return new LabelUserBean(in);
        }

        @Override
        public LabelUserBean[] newArray(int size) {
            return new LabelUserBean[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order account, nickname, avatar must match readFromParcel, or values land in the
        // wrong fields.
        dest.writeString(account);
        dest.writeString(nickname);
        dest.writeString(avatar);
    }

    public void readFromParcel(Parcel parcel) {
        this.account = parcel.readString();
        this.nickname = parcel.readString();
        this.avatar = parcel.readString();
    }
}
