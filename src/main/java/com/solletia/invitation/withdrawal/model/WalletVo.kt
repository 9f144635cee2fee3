package com.solletia.invitation.withdrawal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Only the instance itself is parcelled; the properties below are not written to the parcel.
@Parcelize
class WalletVo() : Parcelable {

    /**
     * Money amounts stay strings as received and must be parsed and null-checked before any
     * arithmetic.
     */
    var userSubsidy //津贴
            : String? = null
    var userCashOld //余额
            : String? = null
    var userCash //津贴可转余额
            : String? = null
    var userGift //礼物
            : String? = null
    var userVoucherNum //代金券
            = 0
    var userCouponNum //优惠券
            = 0
    var uid = 0L
    var withdrawalsConfig: String? = null
    /**
     * Withdrawal limits and counters are Long and stay 0 until set, unlike the string amounts.
     */
    var withdrawalsMaxMoney //账户最大提现金额
            = 0L
    var withdrawalsMoney //可提现金额
            : String? = null
    var withdrawalsLimitTips //提示文案
            : String? = null
    var withdrawalsHasMoney //已提现金额
            = 0L
    var withdrawalsRemainMoney //可提现剩余额度
            = 0L
    var withdrawalsOverTips //超出额度提示
            : String? = null
    //津贴转入余额开关
    var transferUsable = false
    //津贴状态: true:开启  false:关闭
    var transferStatus = false

}
