/*
 * Pairs a FileType with a name, both fixed at construction.
 */
package com.yc.chat.bean;

import com.yc.chat.oss.FileType;

public class EmojiBean {
    public FileType fileType;
    public String name;

    public EmojiBean( FileType type, String name) {
        this.fileType = type;
        this.name = name;
    }
}
