/*
 * Login response holding a session id and the account's basic profile.
 */
package com.yc.chat.bean;

public class LoginBean {
    public String sid;
    public String loginName;
    public String name;
    public String phoneNumber;
    public String registerTime;
}
