package com.solletia.invitation.withdrawal.model

/**
 * 交易 / 提现记录。金额、时间保持服务端返回的字符串。
 */
class WithDrawalRecordVo {
    //订单类型：3=客户送礼物,4=客户送礼金,5=提现
    var orderType: Int? = null

    //金额（元）
    var amount: String? = null

    //下单时间，毫秒时间戳
    var orderTime: String? = null

    //提现状态：0=提现中,1、2=已提现,3=提现失败
    var orderStatus = 0

    //手续费（元）
    var extraFee: String? = null
}
