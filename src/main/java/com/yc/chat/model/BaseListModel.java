/*
 * Wraps a list payload whose items arrive in records.
 */
package com.yc.chat.model;

import java.util.List;

public class BaseListModel<T> {

    public List<T> records;
}
