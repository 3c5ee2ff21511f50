/*
 * Base for named items with an id and an avatar that can be filtered by text and sorted by a
 * pinyin initial. dealPinYin fills pinYin and pinYinSort from name(), and the getters and contains
 * read those fields. So dealPinYin should run before any sorting or matching on pinyin. Both
 * fields carry Room's @Ignore, so they are not stored as columns.
 */
package com.yc.chat.circle.bean;

import android.text.TextUtils;

import androidx.room.Ignore;

import io.rong.imkit.tools.CharacterParser;

import java.io.Serializable;

/**
 * 描述 : 带拼音的模型
 */
public abstract class PinYinModel implements Serializable {
    public abstract String id();
    public abstract String name();
    public abstract String avatar();

    @Ignore
    public String pinYin;
    /**
     * Reports "#" when pinyin was never computed or is empty.
     */
    public String getPinYin() {
        return TextUtils.isEmpty(pinYin) ? "#" : pinYin;
    }

    @Ignore
    public String pinYinSort;
    public String getPinYinSort() {
        return TextUtils.isEmpty(pinYinSort) ? "" : pinYinSort;
    }

    /**
     * An empty query matches everything. Otherwise the name and pinyin are tested as given, then
     * lowercased; for example, "ZS" matches the pinyin "zs" only in the lowercase pass. Requires
     * name() to be non-null.
     */
    public boolean contains(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }

        if (name().contains(text)) {
            return true;
        }

        if (getPinYin().contains(text)) {
            return true;
        }

        String lowerText = text.toLowerCase();
        if (name().toLowerCase().contains(lowerText)) {
            return true;
        }

        if (getPinYin().toLowerCase().contains(lowerText)) {
            return true;
        }

        return false;
    }

    public void dealPinYin() {
        // Does nothing once both fields are set; a field must be reset to null for a new name to
        // be parsed again.
        if (null == pinYin || null == pinYinSort) {
            CharacterParser st = CharacterParser.getInstance();
            pinYin = st.getSelling(name());

            // 提取首字符，保证大写
            String sortKey = "#";
            if (null != pinYin) {
                if (pinYin.length() > 0) {
                    // For example, the pinyin "zhangsan" gives the sort key "Z"; an empty or null
                    // pinyin keeps "#".
                    sortKey = pinYin.substring(0, 1).toUpperCase();
                }
            } else {
                pinYin = "";
            }

            // 正则表达式，判断首字母是否是英文字母
            pinYinSort = sortKey.matches("[A-Z]") ? sortKey.toUpperCase() : "#";
        }
    }
}
