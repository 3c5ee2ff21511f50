/*
 * Plain record of one account bill entry: type, remark, amounts and timestamps.
 */
package com.yc.chat.bean;

public class BillBean {

    public String id;
    public String gdAccount;
    public String type;
    public String remark;
    public float lastAmount;
    public float amount;
    public long updateDate;
    public long createTime;

}
