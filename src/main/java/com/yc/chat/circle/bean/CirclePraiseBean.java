/*
 * Records one like on a circle post, exposed through UserInfo2 as the liking user and passed
 * between components as a Parcelable. The account, avatar, nickname and remark fields describe the
 * person who liked. CircleItemBean.myPraise finds the current user's like by comparing userId with
 * the logged-in account. All three parcel methods follow declaration order.
 */
package com.yc.chat.circle.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.circle.listener.UserInfo2;

/**
 * 描述 : 点赞实体
 */
public class CirclePraiseBean implements UserInfo2, Parcelable {
    // 描述：ID
    private String id;
    // 描述：关联朋友圈动态的id，例如，2131321e2313123
    private String friendCircleId;
    // 描述：评论者关联的gd账号，例如，gd1234
    private String commentAccount;
    // 描述：评论者的头像，例如https://....jpg
    private String avatar;
    // 描述：评论者的昵称
    private String nickname;
    // 描述：评论者给添加的备注
    private String commentRemark;

    public String getId() {
        return id;
    }

    @Override
    public String userId() {
        // The liker's account serves as the user id, and it is what myPraise matches against.
        return commentAccount;
    }

    @Override
    public String userName() {
        // Tries the remark first, then the nickname, then the raw account. For example, an empty
        // remark with nickname "N" gives "N"; if both are empty you get the account.
        return !TextUtils.isEmpty(commentRemark) ? commentRemark : !TextUtils.isEmpty(nickname) ? nickname : commentAccount;
    }

    public CirclePraiseBean() {
    }

    /**
     * Must read in the order writeToParcel writes, from id through commentRemark.
     */
    public CirclePraiseBean(Parcel in) {
        id = in.readString();
        friendCircleId = in.readString();
        commentAccount = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        commentRemark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(friendCircleId);
        dest.writeString(commentAccount);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(commentRemark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel dest) {
        id = dest.readString();
        friendCircleId = dest.readString();
        commentAccount = dest.readString();
        avatar = dest.readString();
        nickname = dest.readString();
        commentRemark = dest.readString();
    }

    /**
     * CircleItemBean's parcel code uses this to rebuild the like list.
     */
    public static final Creator<CirclePraiseBean> CREATOR = new Creator<CirclePraiseBean>() {
        @Override
        public CirclePraiseBean createFromParcel(Parcel in) {
            return new CirclePraiseBean(in);
        }

        @Override
        public CirclePraiseBean[] newArray(int size) {
            return new CirclePraiseBean[size];
        }
    };
}
