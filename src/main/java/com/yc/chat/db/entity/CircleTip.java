/*
 * Room row for one notification about a circle post: the post's text and cover, the acting user's
 * identity, the operation type and its content. The display helpers turn these columns into list
 * text. userName picks the best available label, and withMe and getType both branch on optType.
 * getType needs a Context because one case draws an icon.
 */
package com.yc.chat.db.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.yc.chat.R;

import app.circle.text.CenteredImageSpan;

import java.io.Serializable;

@Entity(tableName = "circle_tip")
public class CircleTip implements Serializable {

    /**
     * If this is left at 0 on insert, Room assigns the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String circleId, optType, circleTextContent, circleMediaCoverUrl,
            userId, userName, userMarkName, userAccount, userAvatar;
    public String optContent;
    public int optByUser;
    public long time;

    public boolean isMedia() {
        // TextUtils.isEmpty is true for both null and "", so either value means a text-only post.
        return !TextUtils.isEmpty(circleMediaCoverUrl);
    }

    public String mediaCoverUrl() {
        return circleMediaCoverUrl;
    }

    public String textContent() {
        return circleTextContent;
    }

    public String userAvatar() {
        return userAvatar;
    }

    public String userName() {
        // Tries the mark name, then the user name, then the raw id; e.g. mark name "" and user
        // name "Ann" gives "Ann".
        if (!TextUtils.isEmpty(userMarkName)) {
            return userMarkName;
        } else if (!TextUtils.isEmpty(userName)) {
            return userName;
        } else {
            return userId;
        }
    }
//    ZDY:PyqDianzan ZDY:PyqComment ZDY:PyqAttention
    public boolean withMe() {
        // True only for these three exact optType values; any other value, including null, gives
        // false.
        return TextUtils.equals("ZDY:PyqDianzan", optType) ||
                TextUtils.equals("ZDY:PyqComment", optType) ||
                TextUtils.equals("ZDY:PyqAttention", optType);
    }

    public CharSequence getType(Context context) {
        // Any optType not matched below returns this empty text.
        CharSequence charSequence = "";
        switch (optType) {
            case "ZDY:PyqAttention":
                charSequence = "同时提到了你";
                break;
            case "ZDY:PyqComment":
                charSequence = optContent;
                break;
            case "ZDY:PyqDianzan":
                SpannableString spanStr = new SpannableString(" ");//空格不可删除
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_pinglun);
                CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
                //设置需要替换的图片
                spanStr.setSpan(centeredImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                charSequence = spanStr;
                break;
        }
        return charSequence;
    }

}
