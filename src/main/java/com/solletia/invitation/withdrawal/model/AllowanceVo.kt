/*
 * Holds one wallet-detail entry with a timestamp, text, an amount string and a change type; the
 * constants number allowance 0 and balance 1.
 */
package com.solletia.invitation.withdrawal.model

class AllowanceVo {

    var createdAt: Long = 0

    companion object {
        const val WALLET_TYPE_ALLOWANCE = 0//津贴
        const val WALLET_TYPE_BALANCE = 1//余额
    }

    var walletContent: String? = null

    var walletMoney: String? = null

    //账户变动类型
    var walletMoneyType = 0
}
