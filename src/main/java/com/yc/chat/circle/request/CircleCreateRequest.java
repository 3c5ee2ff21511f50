/*
 * Holds the fields of a circle post creation request and carries them across an Android Parcel.
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR wraps that constructor for the platform. The nested Media type does the
 * same for each media entry. The outer class writes its list with writeTypedList and reads it back
 * through Media.CREATOR. isImage and isVideo only compare contentType against 1 and 2.
 */
package com.yc.chat.circle.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CircleCreateRequest implements Parcelable {
    /**
     * 关注用户ids   多个用逗号隔开,例如：[1234,3333]
     */
    public String attentionIds;
    /**
     * 正文内容
     */
    public String content;
    /**
     * 预览内容
     */
    public String linkContent;
    /**
     * 朋友圈正文类型 1:图片 2:视频 3:纯文本
     */
    public int contentType;
    /**
     * 组ids   多个用逗号隔开,例如：1,2,3
     */
    public String groupIds;
    /**
     * 标签ids  多个用逗号隔开，例如：3,2
     */
    public String labelIds;
    /**
     * 位置
     */
    public String location;
    /**
     * Latitude and longitude are kept as strings and parceled with writeString, so a null value
     * round-trips as null.
     */
    public String latitude;
    public String longitude;
    /**
     * 朋友圈媒体对象
     */
    public List<Media> mediaInfoList;
    /**
     * 可见 0所有人可见 1陌生人不可见 2指定用户可见 3不让他看
     */
    public int seeType;
    /**
     * 指定用户ids  多个用逗号隔开,例如：[1234,3333]
     */
    public String userIds;

    /**
     * One media entry of the post; its three Integer fields may be null, so they need a marker
     * byte when parceled, unlike the String and int fields.
     */
    public static class Media implements Parcelable {
        /**
         * 视频封面地址
         */
        public String coverUrl;
        /**
         * 文件长度
         */
        public Integer mediaLength;
        /**
         * 时长（秒）
         */
        public Integer mediaTime;
        /**
         * 图片宽
         */
        public Integer mediaWidth;
        /**
         * 朋友圈Id
         */
        public String friendCircleId;
        /**
         * 文件地址
         */
        public String url;
        /**
         * 1图片2视频
         */
        public int itemType;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.coverUrl);
            // Each nullable Integer is written as a marker byte followed by the value only when
            // present: mediaLength null writes just byte 0, while mediaLength 5 writes byte 1 and
            // then int 5, which avoids unboxing a null.
            if (this.mediaLength == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.mediaLength);
            }
            if (this.mediaTime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.mediaTime);
            }
            if (this.mediaWidth == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.mediaWidth);
            }
            dest.writeString(this.friendCircleId);
            dest.writeString(this.url);
            // itemType is a primitive int, so it is written directly with no marker.
            dest.writeInt(this.itemType);
        }

        public Media() {
        }

        /**
         * Must read in exactly the order writeToParcel writes; adding, removing or reordering a
         * field on one side without the other shifts every later read.
         */
        public Media(Parcel in) {
            this.coverUrl = in.readString();
            // A marker of 0 restores null; any other byte means the next int in the parcel is the
            // value.
            if (in.readByte() == 0) {
                this.mediaLength = null;
            } else {
                this.mediaLength = in.readInt();
            }
            if (in.readByte() == 0) {
                this.mediaTime = null;
            } else {
                this.mediaTime = in.readInt();
            }
            if (in.readByte() == 0) {
                this.mediaWidth = null;
            } else {
                this.mediaWidth = in.readInt();
            }
            this.friendCircleId = in.readString();
            this.url = in.readString();
            this.itemType = in.readInt();
        }

        /**
         * Used by the outer class when it rebuilds mediaInfoList from a parcel.
         */
        public static final Creator<Media> CREATOR = new Creator<Media>() {
            @Override
            public Media createFromParcel(Parcel source) {
                return new Media(source);
            }

            @Override
            public Media[] newArray(int size) {
                return new Media[size];
            }
        };
    }

    public CircleCreateRequest() {
    }

    /**
     * True only for contentType 1; contentType 3 or any other value makes both isImage and isVideo
     * false.
     */
    public boolean isImage() {
        return contentType == 1;
    }

    public boolean isVideo() {
        return contentType == 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attentionIds);
        dest.writeString(this.content);
        dest.writeString(this.linkContent);
        dest.writeInt(this.contentType);
        dest.writeString(this.groupIds);
        dest.writeString(this.labelIds);
        dest.writeString(this.location);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // writeTypedList writes the size, then each element through Media.writeToParcel; a null
        // list is written as size -1 and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.mediaInfoList);
        dest.writeInt(this.seeType);
        dest.writeString(this.userIds);
    }

    /**
     * Mirrors writeToParcel field by field; mediaInfoList is rebuilt through Media.CREATOR.
     */
    public CircleCreateRequest(Parcel in) {
        this.attentionIds = in.readString();
        this.content = in.readString();
        this.linkContent = in.readString();
        this.contentType = in.readInt();
        this.groupIds = in.readString();
        this.labelIds = in.readString();
        this.location = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.mediaInfoList = in.createTypedArrayList(CircleCreateRequest.Media.CREATOR);
        this.seeType = in.readInt();
        this.userIds = in.readString();
    }

    public static final Creator<CircleCreateRequest> CREATOR = new Creator<CircleCreateRequest>() {
        @Override
        public CircleCreateRequest createFromParcel(Parcel source) {
            return new CircleCreateRequest(source);
        }

        @Override
        public CircleCreateRequest[] newArray(int size) {
            return new CircleCreateRequest[size];
        }
    };
}
