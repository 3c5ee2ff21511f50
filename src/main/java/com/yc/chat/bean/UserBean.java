/*
 * User or contact profile for pinyin-sorted lists, with integer flags read through boolean helpers
 * and name fallbacks for display. Identity is the account: equals and hashCode use gdAccount,
 * while id() goes through getGDAccount, which gives an empty string when the account is missing.
 * avatar() reuses getAvatar, so an empty avatar becomes null here.
 */
package com.yc.chat.bean;

import android.text.TextUtils;

import androidx.room.Ignore;

import com.yc.chat.R;
import com.yc.chat.circle.bean.PinYinModel;

import java.io.Serializable;
import java.util.Objects;

public class UserBean extends PinYinModel implements Serializable {

    public String gdAccount;
    public String nickName;
    public int sex; // 1 男
    public String mobilePhone;
    public String remark;
    public int isBlackList; // 1 在黑名单中
    public String sign;
    public String avatar;
    public int addFriendSet;
    public int status;
    public int onlineStatus;
    public int joinGroupSet;
    public int strangerChat;//0允许陌生人聊天
    public int hasPayPwd;// 是否设置支付密码 1 是

    @Ignore
    public String token;

    @Override
    public String avatar() {
        return getAvatar();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserBean userBean = (UserBean) o;
        // Compares accounts only, so two beans with different nicknames or remarks but the same
        // account are equal.
        return gdAccount.equals(userBean.gdAccount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gdAccount);
    }

    public String getAvatar() {
        if (!TextUtils.isEmpty(avatar)) {
            return avatar;
        }
        return null;
    }

    /**
     * 获取用户昵称
     */
    public String getFriendName() {
        // Order is remark, then nickname, then account; remark "" with nickName "Bo" shows "Bo".
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        } else if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        } else {
            return gdAccount;
        }
    }

    public String getGDAccount() {
        if (!TextUtils.isEmpty(gdAccount)) {
            return gdAccount;
        }
        return "";
    }

    public String getIMToken() {
        return token;
    }

    public String getMarkName() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        } else {
            return "";
        }
    }

    /**
     * Unlike getFriendName, this ignores the remark and falls back from nickname straight to
     * account.
     */
    public String getNickName() {
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        } else {
            return gdAccount;
        }
    }

    /**
     * 获取状态图标
     */
    public int getStatusIcon() {
        // Same mapping as GroupUserBean: 1 and 2 pick icons, and any other value returns -1 for no
        // icon.
        int statusIcon = -1;
        if (onlineStatus == 1) {
            statusIcon = R.mipmap.status_zb;
        } else if (onlineStatus == 2) {
            statusIcon = R.mipmap.status_zx;
        }
        return statusIcon;
    }

    @Override
    public String id() {
        return getGDAccount();
    }

    public boolean isMan() {
        return sex == 1;
    }

    public boolean isMyBlack() {
        return isBlackList == 1;
    }

    /**
     * Friendship is read from status, where 1 means friend; onlineStatus is a separate field.
     */
    public boolean isMyFriend() {
        return status == 1;
    }

    public boolean isPaySetting() {
        return hasPayPwd == 1;
    }

    /**
     * 0允许陌生人聊天
     */
    public boolean isStrangerChat() {
        return strangerChat == 0;
    }

    @Override
    public String name() {
        return getFriendName();
    }

    /**
     * Returns true only for addFriendSet 0, and needCheckGroup does the same with joinGroupSet.
     */
    public boolean needCheckFriend() {
        return addFriendSet == 0;
    }

    public boolean needCheckGroup() {
        return joinGroupSet == 0;
    }

    /**
     * 0 允许
     */
    public void setStrangerChat(int chat) {
        this.strangerChat = chat;
    }
}
