/*
 * Plain data holder for one bill record: account, type, remark, two amounts and timestamps.
 */
package com.yc.chat.model;

/**
 * 账单
 */
public class BillModel {

    public String id;//id
    public String gdAccount;//用户账号
    public String type;//类型
    public String remark;
    public float amount;
    public float lastAmount;
    public long createTime;
    public long updateDate;
}
