/*
 * Describes one image or video in a post: its URL, cover URL, pixel size and duration. dealWith
 * orders a display box to suit that size. The object travels between components as a Parcelable
 * with one fixed field order.
 */
package com.yc.chat.circle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yc.chat.oss.ParamsTwo;

/**
 * 描述：圈子媒体资源实体
 */
public class CircleMediaBean implements Parcelable {
    // 描述：媒体地址，例如，https://...jpg
    private String url;
    // 描述：视频缩略图，例如，https://...jpg
    private String coverUrl;
    // 描述：媒体资源的宽
    private int mediaWidth;
    // 描述：媒体资源的长
    private int mediaLength;
    // 描述：视频的时长
    private int mediaTime;

    public CircleMediaBean() {
    }

    /** 处理宽高 */
    public ParamsTwo<Integer, Integer> dealWith(int shortSize, int longSize) {
        // A zero width or length means the size is unknown, so the default order (shortSize,
        // longSize) is used.
        if (0 == mediaWidth || 0 == mediaLength) {
            return ParamsTwo.create(shortSize, longSize);
        }

        // 宽高相同
        if (mediaWidth == mediaLength) {
            // A square uses the larger of the two sizes for both sides.
            int max = Math.max(shortSize, longSize);
            return ParamsTwo.create(max, max);
        }

        // 宽大于长，宽高互换
        if (mediaWidth > mediaLength) {
            return ParamsTwo.create(longSize, shortSize);
        }

        return ParamsTwo.create(shortSize, longSize);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getMediaLength() {
        return mediaLength;
    }

    public int getMediaTime() {
        return mediaTime;
    }

    public int getMediaWidth() {
        return mediaWidth;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads url, coverUrl, mediaWidth, mediaLength and mediaTime, the order writeToParcel writes;
     * change all three parcel methods together.
     */
    public CircleMediaBean(Parcel in) {
        url = in.readString();
        coverUrl = in.readString();
        mediaWidth = in.readInt();
        mediaLength = in.readInt();
        mediaTime = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(coverUrl);
        dest.writeInt(mediaWidth);
        dest.writeInt(mediaLength);
        dest.writeInt(mediaTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel dest) {
        url = dest.readString();
        coverUrl = dest.readString();
        mediaWidth = dest.readInt();
        mediaLength = dest.readInt();
        mediaTime = dest.readInt();
    }

    @Override
    public String toString() {
        return "CircleMedia{" +
                "url='" + url + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", mediaWidth=" + mediaWidth +
                ", mediaLength=" + mediaLength +
                ", mediaTime=" + mediaTime +
                '}';
    }

    public static final Creator<CircleMediaBean> CREATOR = new Creator<CircleMediaBean>() {
        @Override
        public CircleMediaBean createFromParcel(Parcel in) {
            return new CircleMediaBean(in);
        }

        @Override
        public CircleMediaBean[] newArray(int size) {
            return new CircleMediaBean[size];
        }
    };
}
