/*
 * Holds an account's login name, display name and phone number; toString shows it as "Ann -
 * ann01".
 */
package com.yc.chat.bean;

public class AccountItem {

    private String loginName;
    private String name;
    private String phoneNumber;

    public String getLoginName() {
        return loginName;
    }

    @Override
    public String toString() {
        return name + " - " + loginName;
    }
}
