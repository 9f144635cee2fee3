/*
 * Summarises a user's wallet: cash, subsidy and withdrawable amounts as strings, coupon and
 * voucher counts, and two transfer flags.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class WalletVo {

    private long uid;
    private String userCash;
    /**
     * 分期免息补贴
     */
    private String userSubsidy;
    private int userCouponNum;
    private int userVoucherNum;
    private String withdrawalsMoney;

    /**
     * 是否开启转账功能，true为开启
     */
    private boolean transferStatus;
    /**
     * 是否可以提现
     */
    private boolean transferUsable;
}
