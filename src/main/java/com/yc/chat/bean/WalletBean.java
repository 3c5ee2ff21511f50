/*
 * Wallet balance record for an account, with creation and update times.
 */
package com.yc.chat.bean;

public class WalletBean {

    public long createTime;
    public long updateDate;
    public double amount;
    public String gdAccount;
}
