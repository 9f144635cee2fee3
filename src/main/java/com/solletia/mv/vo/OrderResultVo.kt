package com.solletia.mv.vo

import java.io.Serializable

/**
 * 创建订单结果，经路由以 Serializable 传给支付方式页。
 */
class OrderResultVo : Serializable {
    var orderId: Long = 0 // 订单id
    var zeroPayFlag = 0 // 1:零元支付，无需选择支付方式
}
