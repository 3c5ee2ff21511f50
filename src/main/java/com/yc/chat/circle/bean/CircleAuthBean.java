/*
 * Holds one contact's privacy settings as received. The getters turn its 0/1 integer flags into
 * booleans, and the setters store raw integers back.
 */
package com.yc.chat.circle.bean;

import android.text.TextUtils;

/**
 * 描述 : 隐私设置实体
 */
public class CircleAuthBean {
    // 描述：头像
    private String avatar;
    public String getAvatar() {
        return avatar;
    }

    // 描述：是否隐藏自己，例如，0=否；1=是
    private int hideMyPosts;
    /**
     * Only exactly 1 reads as true; 0 or any other value, such as 2, gives false.
     */
    public boolean getHideMyPosts() {
        return 1 == hideMyPosts;
    }
    public void setHideMyPosts(int hideMyPosts) {
        this.hideMyPosts = hideMyPosts;
    }

    // 描述：是否隐藏别人，例如，0=否；1=是
    private int hideTheirPosts;
    public boolean getHideTheirPosts() {
        return 1 == hideTheirPosts;
    }
    public void setHideTheirPosts(int hideTheirPosts) {
        this.hideTheirPosts = hideTheirPosts;
    }

    // 描述：关联的Gd账号，例如，gd1234
    private String gdAccount;
    /**
     * Returns the linked gd account, so the id callers see is that account and not a separate key.
     */
    public String getId() {
        return gdAccount;
    }

    // 描述：账号昵称
    private String nickName;
    // 描述：备注
    private String remark;
    /**
     * A non-empty remark wins. For example, an empty remark with nickname "N" gives "N", and if
     * both are empty the nickname is returned as it is.
     */
    public String getName() {
        return !TextUtils.isEmpty(remark) ? remark : nickName;
    }

    // 描述：是否禁止评论，0：否；1：是'
    private int prohibitComment;
    public boolean getProhibitComment() {
        return 1 == prohibitComment;
    }
    public void setProhibitComment(int prohibitComment) {
        this.prohibitComment = prohibitComment;
    }
}
