/*
 * Wrapper holding a list of emoticon records.
 */
package com.yc.chat.bean;

import java.util.List;

public class EmotionListBean {
    public List<EmoticonBean> list;
}
