/*
 * Profile of a user, whether the signed-in one cached by UserInfoManager or another, compared by
 * account. Flags from the server are turned into booleans by helpers that each test for one exact
 * value, so any other value gives the negative answer. Display helpers fall back from remark to
 * nickname to account.
 */
package com.yc.chat.model;

import android.text.TextUtils;

import com.yc.chat.R;

import java.io.Serializable;
import java.util.Objects;

public class UserModel implements Serializable {

    /**
     * token is the IM token returned by getIMToken; loginToken is the session token returned by
     * getLoginToken.
     */
    public String token;
    public String loginToken;
    public String gdAccount;
    public int sex;
    public String avatar;
    public String mobilePhone;
    public String nickName;

    public String remark;
    public String friendstatus;//0 非好友 1 好友

    public String sign;//个性签名
    public int status;//1成为好友
    public int addFriendSet;//0添加好友需要验证  1不需要验证
    public int joinGroupSet;//0加入群聊需要验证 1不需要验证
    /**
     * 在线状态
     */
    public int onlineStatus;

    public int isBlackList;//1黑名单  0未黑名单
    //是否设置支付密码 1已设置
    public int hasPayPwd;

    public String getGDAccount() {
        return gdAccount;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getIMToken() {
        return token;
    }

    public boolean isMyFriend() {
        return status == 1;
    }

    public boolean isPaySetting() {
        return hasPayPwd == 1;
    }

    public boolean isMyBlack() {
        return isBlackList == 1;
    }

    public boolean needCheckFriend(){
        return addFriendSet==0;
    }

    public boolean needCheckGroup(){
        return joinGroupSet==0;
    }

    /**
     * 优先使用备注名
     */
    public String getFriendName() {
        // For example, an empty remark with nickName "Ann" gives "Ann", and if both are empty the
        // account is returned.
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        if (!TextUtils.isEmpty(nickName)) return nickName;
        return gdAccount;
    }

    /**
     * 昵称，为空时使用账号
     */
    public String getNickName() {
        if (!TextUtils.isEmpty(nickName)) return nickName;
        return gdAccount;
    }

    /**
     * 备注名
     */
    public String getMarkName() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        return "";
    }

    public String getAvatar() {
        // An empty avatar becomes null, so callers need only a null check.
        if (!TextUtils.isEmpty(avatar)) {
            return avatar;
        }
        return null;
    }

    public boolean isMan() {
        return sex == 1;
    }

    public int getStatusIcon(){
        // Status 1 maps to the online icon and 2 to the busy icon; any other status returns -1,
        // meaning no icon.
        if(onlineStatus==1){
            return R.drawable.icon_status_online;
        }else if(onlineStatus==2){
            return R.drawable.icon_status_busy;
        }
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserModel userModel = (UserModel) o;
        // Equality and hashCode use only gdAccount, so copies of the same user match in sets and
        // maps; gdAccount must be non-null on the object whose equals is called.
        return gdAccount.equals(userModel.gdAccount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gdAccount);
    }
}
