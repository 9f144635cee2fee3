package com.solletia.mv.vo

/**
 * 发起支付结果
 */
class PayResultVo {
    var orderId: Long = 0 // 订单id
    var wapPayUrl: String? = null // 支付链接
}
