/*
 * Holds a settlement response code, description and payload, and isSuccess checks the code.
 */
package com.yc.chat.base;

public class BaseSettlementModel<D> {
  public static final int RESULT_SUCCESS_CODE = 1;
  public int resCode;
  public String resDesc;
  public D data;

  public BaseSettlementModel() {

  }

  public D getData() {
    return data;
  }

  public int getResCode() {
    return resCode;
  }

  public String getResDesc() {
    return resDesc;
  }

  public boolean isSuccess() {
    // The no-argument constructor leaves resCode at 0, so a response counts as successful only
    // once the code is set to 1.
    return resCode == RESULT_SUCCESS_CODE;
  }

  public BaseSettlementModel(int resCode, String resDesc, D data) {
    this.resCode = resCode;
    this.resDesc = resDesc;
    this.data = data;
  }
}
