/*
 * One wallet ledger entry with a creation time, description text, an amount and a type. Lombok
 * @Data adds equals, hashCode and toString beside the hand-written accessors.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class AllowanceVo {

    /**
     * These constants name the values 0 and 1 for walletMoneyType. The setter does not enforce
     * them, and an unset type reads as 0, the allowance value.
     */
    public static final int WALLET_TYPE_ALLOWANCE = 0;
    public static final int WALLET_TYPE_BALANCE = 1;
    private long createdAt;
    private String walletContent;
    private String walletMoney;
    private int walletMoneyType;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getWalletContent() {
        return walletContent;
    }

    public String getWalletMoney() {
        return walletMoney;
    }

    public int getWalletMoneyType() {
        return walletMoneyType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setWalletContent(String walletContent) {
        this.walletContent = walletContent;
    }

    public void setWalletMoney(String walletMoney) {
        this.walletMoney = walletMoney;
    }

    public void setWalletMoneyType(int walletMoneyType) {
        this.walletMoneyType = walletMoneyType;
    }
}
