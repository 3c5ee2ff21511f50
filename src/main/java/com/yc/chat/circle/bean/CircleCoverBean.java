/*
 * Describes one cover image by URL and sequence number, usable as a banner entry and passable
 * between Android components as a Parcelable.
 */
package com.yc.chat.circle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yc.chat.viewholder.banner.Banner;

/**
 * 描述 : 封面图
 */
public class CircleCoverBean implements Banner, Parcelable {
    // 描述：朋友圈的封面大背景图和个人封面，例如，https://...jpg
    private String url;
    // 描述：序号，例如，1
    private int orderNum;

    public CircleCoverBean() {
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String imageUrl() {
        return url;
    }

    /**
     * Always null: a cover carries only an image and no page address.
     */
    @Override
    public String htmlUrl() {
        return null;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves orderNum at 0 when only the URL is known.
     */
    public CircleCoverBean(String url) {
        this.url = url;
    }

    /**
     * Reads url then orderNum to match writeToParcel; this constructor, writeToParcel and
     * readFromParcel must change together.
     */
    public CircleCoverBean(Parcel in) {
        url = in.readString();
        orderNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(orderNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites both fields of an existing instance, in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel dest) {
        url = dest.readString();
        orderNum = dest.readInt();
    }

    public static final Creator<CircleCoverBean> CREATOR = new Creator<CircleCoverBean>() {
        @Override
        public CircleCoverBean createFromParcel(Parcel in) {
            return new CircleCoverBean(in);
        }

        @Override
        public CircleCoverBean[] newArray(int size) {
            return new CircleCoverBean[size];
        }
    };
}
