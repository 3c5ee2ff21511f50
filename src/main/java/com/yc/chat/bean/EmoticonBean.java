/*
 * Emoticon record holding an id and a URL.
 */
package com.yc.chat.bean;

public class EmoticonBean {
    public String id;
    public String url;
}
