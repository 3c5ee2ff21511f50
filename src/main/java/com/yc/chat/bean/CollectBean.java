/*
 * Serializable collected item whose mediaType doubles as the adapter item type, so entries can be
 * shown with a row layout per media type.
 */
package com.yc.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CollectBean implements Serializable, MultiItemEntity {

  public String id;
  public String typeName;
  public String title;
  public String content;
  public long createTime;
  public String sourceFrom;
  public int mediaType;
  public String avatar;
  public String mobilePhone;
  public String videoAvatar;

  @Override
  public int getItemType() {
    return mediaType;
  }
}
