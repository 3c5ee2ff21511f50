/*
 * Red packet record that also names the friend account it targets.
 */
package com.yc.chat.bean;

public class PackFriendBean extends PackBean {
    public String friendsAccount;
}
