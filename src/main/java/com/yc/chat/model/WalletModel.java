/*
 * Wallet payload; its amount feeds UserInfoManager's balance LiveData.
 */
package com.yc.chat.model;

/**
 * 钱包
 */
public class WalletModel {

    public String gdAccount;
    public double amount;
    public long createTime;
    public long updateDate;
}
