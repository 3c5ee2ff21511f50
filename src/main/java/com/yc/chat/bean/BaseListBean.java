/*
 * Generic wrapper carrying a list of records of any element type.
 */
package com.yc.chat.bean;

import java.util.List;

public class BaseListBean<T> {
    public List<T> records;
}
