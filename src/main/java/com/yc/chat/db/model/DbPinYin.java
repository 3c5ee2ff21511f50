package com.yc.chat.db.model;

/**
 * Base of the stored users and members: the sort letter and the pinyin of the shown name.
 */
public class DbPinYin {
    private String sortKey;
    private String pinYin;

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
