/*
 * A saved item shown in a multi-type list, where the media type also selects the row layout.
 */
package com.yc.chat.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Collect implements Serializable, MultiItemEntity {

    public String id;
    public String sourceFrom;
    public String title;
    public String content;
    public String mobilePhone;
    public String avatar;
    public long createTime;
    public String typeName;
    public int mediaType;
    public String videoAvatar;

    /**
     * Returns mediaType, so the list adapter chooses the layout by media type.
     */
    @Override
    public int getItemType() {
        return mediaType;
    }
}
