/*
 * Red packet record; getNote and getMoney expose title and amount under other names, and getID
 * returns the numeric id.
 */
package com.yc.chat.bean;

public class PackBean {

     public int id;
     public String title;
     public int num;
     public double amount;
     public String type;

    public int getID() {
        return id;
    }

    public String getNote() {
        return title;
    }

    public double getMoney() {
        return amount;
    }

    public String getSendUserID() {
        return null;
    }
}
