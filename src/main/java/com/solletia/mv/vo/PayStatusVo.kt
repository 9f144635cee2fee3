package com.solletia.mv.vo

/**
 * 订单支付状态
 */
class PayStatusVo {
    var payStatus = 0 // 1:已支付
}
