/*
 * Models one comment on a circle post and exposes it through CommentInfo as a commenter plus the
 * poster it targets. It is also a Parcelable, so it can be passed between Android components.
 * Display names fall back from remark to nickname to account. Identity rests on id alone, so two
 * comments with equal ids are equal whatever their content. The parcel constructor, writeToParcel
 * and readFromParcel share one fixed field order, which differs from the declaration order.
 */
package com.yc.chat.circle.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.circle.listener.CommentInfo;

import java.util.Objects;

/**
 * 描述 : 评论实体
 */
public class CircleComment implements CommentInfo, Parcelable {
    // 描述：该条数据的内容，例如，评论/动态的内容
    private String content;
    // 描述：添加时间，例如，2018-12-18 10:00:00
    private String createTime;
    // 描述：ID
    private String id;
    // 描述：关联朋友圈动态的id，例如，2131321e2313123
    private String friendCircleId;
    // 描述：评论者关联的gd账号，例如，gd1234
    private String commentAccount;
    public String getId() {
        return id;
    }

    // 描述：评论者的头像，例如https://....jpg
    private String avatar;

    // 描述：评论者的昵称
    private String nickname;

    // 描述：评论者给添加的备注
    private String commentRemark;

    // 描述：发布者关联的gd账号，例如，gd1234
    private String posterAccount;

    // 描述：发布者的头像，例如https://....jpg
    private String posterAvatar;

    // 描述：发布者的昵称
    private String posterNickname;

    // 描述：发布者给添加的备注
    private String posterRemark;

    /**
     * The commenter's account serves as the user id.
     */
    @Override
    public String userId() {
        return commentAccount;
    }

    @Override
    public String userName() {
        // For example, an empty remark with nickname "N" gives "N"; if both are empty you get the
        // account, which may itself be null.
        return !TextUtils.isEmpty(commentRemark) ? commentRemark : !TextUtils.isEmpty(nickname) ? nickname : commentAccount;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public String beUserId() {
        // The poster's account is the other side of the comment as CommentInfo sees it.
        return posterAccount;
    }

    @Override
    public String beUserName() {
        // Applies the same fallback as userName to the poster's remark, nickname and account.
        return !TextUtils.isEmpty(posterRemark) ? posterRemark : !TextUtils.isEmpty(posterNickname) ? posterNickname : posterAccount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CircleComment comment = (CircleComment) o;
        // Requires this.id to be non-null, since it is dereferenced here; null and other classes
        // are already ruled out above.
        return this.id.equals(comment.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals, so comments with the same id collapse in
        // hash sets and maps.
        return Objects.hash(id);
    }

    public CircleComment() {
    }

    /**
     * Reads in the order writeToParcel writes: content, createTime, id, friendCircleId, then the
     * four poster fields, then the four commenter fields. Any change must be mirrored in all three
     * parcel methods.
     */
    public CircleComment(Parcel in) {
        content = in.readString();
        createTime = in.readString();
        id = in.readString();
        friendCircleId = in.readString();
        posterAccount = in.readString();
        posterAvatar = in.readString();
        posterNickname = in.readString();
        posterRemark = in.readString();
        commentAccount = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        commentRemark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeString(friendCircleId);
        dest.writeString(posterAccount);
        dest.writeString(posterAvatar);
        dest.writeString(posterNickname);
        dest.writeString(posterRemark);
        dest.writeString(commentAccount);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(commentRemark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a parcel in the same order as the constructor, overwriting
     * every field.
     */
    public void readFromParcel(Parcel dest) {
        content = dest.readString();
        createTime = dest.readString();
        id = dest.readString();
        friendCircleId = dest.readString();
        posterAccount = dest.readString();
        posterAvatar = dest.readString();
        posterNickname = dest.readString();
        posterRemark = dest.readString();
        commentAccount = dest.readString();
        avatar = dest.readString();
        nickname = dest.readString();
        commentRemark = dest.readString();
    }

    /**
     * Lets Android rebuild single comments and arrays of them; CircleItemBean uses it with
     * createTypedArrayList.
     */
    public static final Creator<CircleComment> CREATOR = new Creator<CircleComment>() {
        @Override
        public CircleComment createFromParcel(Parcel in) {
            return new CircleComment(in);
        }

        @Override
        public CircleComment[] newArray(int size) {
            return new CircleComment[size];
        }
    };
}
