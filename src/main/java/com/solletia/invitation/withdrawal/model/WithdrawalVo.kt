/*
 * Carries transfer figures as strings: transferable amount, daily limit, available allowance,
 * current balance, fee rate and minimum withdrawal.
 */
package com.solletia.invitation.withdrawal.model

class WithdrawalVo {
    //可转余额
    var withdrawAmount: String? = null

    //可提现额度
    var dailyLimit: String? = null

    //可用津贴
    var availableAmount: String? = null

    //当前余额
    var totalAmount: String? = null

    //转出手续费
    var feeRate: String? = null

    //转出起售
    var withdrawMin: String? = null
}
