/*
 * Base pack data read through getters; PackFriendModel adds a receiver account.
 */
package com.yc.chat.model;

public class PackModel {

    public int id;
    public String type;
    public double amount;
    public String title;
    public int num;

    public String getNote(){
        return title;
    }

    public int getID(){
        return id;
    }

    public double getMoney(){
        return amount;
    }

    /**
     * Returns null, because this class stores no sender.
     */
    public String getSendUserID() {
        return null;
    }
}
