/*
 * Generic response holder whose constructor sets only data; the other fields start at their
 * defaults.
 */
package com.yc.chat.base;

public class BaseModel<D> {
  public boolean flag;
  public boolean success;
  public D data;
  public String msg;
  public int code;

  public BaseModel(D data) {
    this.data = data;
  }
}
