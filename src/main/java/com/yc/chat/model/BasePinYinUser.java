/*
 * Extends BaseUser with the pinyin spelling of the name, which is computed once in the
 * constructor, and an upper-case index letter for grouping. It also matches search keywords
 * against the id, the name and the pinyin.
 */
package com.yc.chat.model;

import android.text.TextUtils;

import io.rong.imkit.tools.CharacterParser;

public class BasePinYinUser extends BaseUser {

    private String pinYin;

    private String pinYinSort;

    public BasePinYinUser(String id, String name, String portraitUri) {
        super(id, name, portraitUri);
        dealPinYin();
    }

    /**
     * 获得拼音
     */
    public void dealPinYin() {
        // Both pinyin fields are cached, so dealPinYin must run again whenever name changes. For
        // example, a pinyin that starts with "zhang" gives the sort letter Z.
        pinYin = CharacterParser.getInstance().getSelling(name);
        String sortString = "#";
        if (pinYin != null && pinYin.length() > 0) {
            sortString = pinYin.substring(0, 1).toUpperCase();
        }
        // An empty pinyin, or a first character outside A–Z such as a digit, puts the user under
        // "#".
        pinYinSort = sortString.matches("[A-Z]") ? sortString.toUpperCase() : "#";
    }

    public String getPinYin() {
        if (TextUtils.isEmpty(pinYin)) return "";
        return pinYin;
    }

    public String getPinYinSort() {
        return pinYinSort;
    }

    /**
     * 用户是否匹配关键字
     */
    public boolean contains(String keyWord) {
        // An empty keyword matches every user.
        if (TextUtils.isEmpty(keyWord)){
            return true;
        }
        //用户ID
        if(getId().contains(keyWord)){
            return true;
        }
        //用户昵称
        if(getName().contains(keyWord)){
            return true;
        }
        //用户昵称拼音
        if(getPinYin().contains(keyWord)){
            return true;
        }
        // The case-sensitive checks run first and the lower-case ones after; the id is compared
        // only case-sensitively.
        String lowerWord = keyWord.toLowerCase();
        //昵称
        if(getName().toLowerCase().contains(lowerWord)){
            return true;
        }
        //昵称拼音
        if(getPinYin().toLowerCase().contains(lowerWord)){
            return true;
        }
        return false;
    }
}
