package com.yc.chat.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 群信息
 */
public class GroupInfoModel implements Serializable {

    public String announcement;//群公告
    public String avatar;//头像
    public int count;//总人数
    public long createTime;//创建时间
    public String groupName;//群名称
    public String id;//群id
    public int ifValidate;//是否需要验证
    public String nickName;//群名称
    public ArrayList<GroupUserModel> userGroupInfoList;//成员列表

    public String getAvatar() {
        return avatar;
    }
}
