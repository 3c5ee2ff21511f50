/*
 * One emoticon entry: its id and image url.
 */
package com.yc.chat.model;

// 表情
public class Emoticon {
    public String id;
    public String url;
}
