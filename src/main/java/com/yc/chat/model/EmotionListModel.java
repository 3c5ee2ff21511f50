/*
 * Response payload that carries a list of Emoticon entries.
 */
package com.yc.chat.model;

import java.util.List;

//表情列表返回属性实体类
public class EmotionListModel {
    public List<Emoticon> list;
}
