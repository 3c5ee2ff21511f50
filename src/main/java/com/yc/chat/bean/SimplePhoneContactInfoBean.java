package com.yc.chat.bean;

/**
 * One phone row of the address book (ContactsReader.getAllContactInfo): the contact's display name
 * and a number without separators.
 */
public class SimplePhoneContactInfoBean {
    private String name;
    private String phone;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
