/*
 * Represents one post in the friends' circle feed: author, text, location, media, comments and
 * likes, passed between screens as a Parcelable. getItemType picks a view type from contentType
 * and the media list. When the type is 4, getContent and getLinkMessage reread content as a shared
 * link. The comment and like setters refill their lists in place, so list objects handed out by
 * the getters stay the same instance. Equality and hashing use id only.
 */
package com.yc.chat.circle.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yc.chat.bean.ShareBean;

import com.blankj.utilcode.util.CollectionUtils;
import app.chat.contact.UserManager;

import java.util.ArrayList;

/* 描述：好友朋友圈列表的项*/
public class CircleItemBean implements MultiItemEntity, Parcelable {

    // 描述：朋友圈ID
    private String id;
    public String getId() {
        return id;
    }

    // 描述：用户ID
    private String userAccount;
    public String getUserAccount() {
        return userAccount;
    }

    // 描述：用户名
    private String userName;
    public String getUserName() {
        return userName;
    }

    // 描述：头像
    private String avatar;
    public String getAvatar() {
        return avatar;
    }

    // 描述：朋友圈内容
    private String content;
    public String getContent() {
        // For link posts the shown text comes from the parsed link message, because content then
        // holds the link payload itself.
        return 4 == getItemType() ? getLinkMessage().getContent() : content;
    }

    // 描述：内容类型，4 为文章分享
    private int contentType;
    public int getContentType() {
        return contentType;
    }

    // 描述：位置
    private String location;
    public String getLocation() {
        return location;
    }

    // 描述：经度
    private String longitude;
    // 描述：纬度
    private String latitude;
    /**
     * Latitude goes first and longitude second into CircleGpsBean. A null or unparseable string is
     * logged and leaves that coordinate at 0; for example, latitude "31.2" with a null longitude
     * gives (31.2, 0).
     */
    public CircleGpsBean getGps () {
        double a = 0, b = 0;
        try {
            a = Double.parseDouble(latitude);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        try {
            b = Double.parseDouble(longitude);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        return new CircleGpsBean(a, b);
    }

    // 描述：朋友圈媒体信息
    private ArrayList<CircleMediaBean> mediaInfoList;
    /**
     * Returns the first media entry, or null when the list is null or empty.
     */
    public CircleMediaBean getVideo() {
        return CollectionUtils.isEmpty(mediaInfoList) ? null : mediaInfoList.get(0);
    }
    /**
     * Follows the same first-entry rule as getVideo; which one a caller uses depends on the item
     * type.
     */
    public CircleMediaBean getImage() {
        return CollectionUtils.isEmpty(mediaInfoList) ? null : mediaInfoList.get(0);
    }
    /**
     * Never returns null: a missing list gives an empty list, otherwise one URL per media entry,
     * in order.
     */
    public ArrayList<String> getImages() {
        ArrayList<String> images = new ArrayList<>();
        if (null != mediaInfoList) {
            for (CircleMediaBean circleMedia : mediaInfoList) {
                images.add(circleMedia.getUrl());
            }
        }
        return images;
    }
    public ArrayList<CircleMediaBean> getMediaList() {
        return mediaInfoList;
    }

    // 描述：朋友圈评论人数据
    private ArrayList<CircleComment> commentList;
    public ArrayList<CircleComment> getCommentList() {
        return commentList;
    }
    /**
     * Keeps the existing list object when there is one and copies the new items into it, so
     * references taken earlier from getCommentList see the new comments. Null input leaves the
     * list empty but non-null.
     */
    public void setCommentList(ArrayList<CircleComment> commentList) {
        if (this.commentList == null) {
            this.commentList = new ArrayList<>();
        } else {
            this.commentList.clear();
        }
        if (null != commentList) {
            this.commentList.addAll(commentList);
        }
    }

    // 描述：朋友圈的赞列表
    private ArrayList<CirclePraiseBean> dianZanList;
    public ArrayList<CirclePraiseBean> getDianZanList() {
        return dianZanList;
    }
    /**
     * Finds the current user's like by comparing each liker's account with the logged-in gd
     * account. Returns the first match, or null for an empty list or no match.
     */
    public CirclePraiseBean myPraise() {
        if (CollectionUtils.isEmpty(dianZanList))
            return null;

        for (CirclePraiseBean item : dianZanList) {
            if (TextUtils.equals(item.userId(), UserManager.getInstance().getGDAccount())) {
                return item;
            }
        }

        return null;
    }
    /**
     * Uses the same in-place replacement rule as setCommentList, applied to likes.
     */
    public void setPraiseList(ArrayList<CirclePraiseBean> dianZanList) {
        if (this.dianZanList == null) {
            this.dianZanList = new ArrayList<>();
        } else {
            this.dianZanList.clear();
        }
        if (null != dianZanList) {
            this.dianZanList.addAll(dianZanList);
        }
    }

    // 描述：添加时间
    private long createTime;
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CircleItemBean item = (CircleItemBean) o;
        // Requires id to be non-null on this object, since it is dereferenced.
        return this.id.equals(item.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * The order of checks matters, because the link test runs before the media test. Contentype 4
     * with a link message gives 4, and no media gives 1. contentType 2 with media gives 3, while
     * contentType 1 gives 21 for one media entry and 2 for more. Anything else gives 1.
     */
    @Override
    public int getItemType() {
        if (4 == contentType && getLinkMessage() != null) {
            return 4;
        }

        if (CollectionUtils.isEmpty(mediaInfoList)) {
            return 1;
        }

        if (2 == contentType) {
            if (mediaInfoList.size() >= 1) {
                return 3;
            }
        }

        if (1 == contentType) {
            if (mediaInfoList.size() == 1) {
                return 21;
            }
            return 2;
        }

        return 1;
    }

    /**
     * Builds a new ShareBean from content on every call; nothing is cached.
     */
    public ShareBean getLinkMessage() {
        return ShareBean.obtain(content);
    }

    public CircleItemBean() {
    }

    /**
     * The field order must match writeToParcel and readFromParcel exactly; the three lists are
     * read with their element types' CREATORs.
     */
    public CircleItemBean(Parcel in) {
        id = in.readString();
        userAccount = in.readString();
        userName = in.readString();
        avatar = in.readString();
        content = in.readString();
        contentType = in.readInt();
        location = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        mediaInfoList = in.createTypedArrayList(CircleMediaBean.CREATOR);
        commentList = in.createTypedArrayList(CircleComment.CREATOR);
        dianZanList = in.createTypedArrayList(CirclePraiseBean.CREATOR);
        createTime = in.readLong();
    }

    /**
     * writeTypedList accepts null lists, and createTypedArrayList then reads them back as null, so
     * a null list survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userAccount);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeString(content);
        dest.writeInt(contentType);
        dest.writeString(location);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeTypedList(mediaInfoList);
        dest.writeTypedList(commentList);
        dest.writeTypedList(dianZanList);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of an existing instance, in the parcel constructor's order.
     */
    public void readFromParcel(Parcel dest) {
        id = dest.readString();
        userAccount = dest.readString();
        userName = dest.readString();
        avatar = dest.readString();
        content = dest.readString();
        contentType = dest.readInt();
        location = dest.readString();
        longitude = dest.readString();
        latitude = dest.readString();
        mediaInfoList = dest.createTypedArrayList(CircleMediaBean.CREATOR);
        commentList = dest.createTypedArrayList(CircleComment.CREATOR);
        dianZanList = dest.createTypedArrayList(CirclePraiseBean.CREATOR);
        createTime = dest.readLong();
    }

    public static final Creator<CircleItemBean> CREATOR = new Creator<CircleItemBean>() {
        @Override
        public CircleItemBean createFromParcel(Parcel in) {
            return new CircleItemBean(in);
        }

        @Override
        public CircleItemBean[] newArray(int size) {
            return new CircleItemBean[size];
        }
    };
}
