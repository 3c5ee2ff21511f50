/*
 * Group member entry for pinyin-sorted lists that adds a role number to the base user's id, name
 * and avatar.
 */
package com.yc.chat.bean;

public class GroupPinYinUserBean extends  BaseUserBean{

    private int role;

    public GroupPinYinUserBean(String itemID, String itemName, String itemAvatar) {
        super(itemID, itemName, itemAvatar);
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
