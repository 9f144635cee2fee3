/*
 * Holds the link returned by a withdrawal request.
 */
package com.solletia.invitation.withdrawal.model

/**
 * 提现申请结果：继续提现的页面链接
 */
class PaymentVo {
    var url: String? = null
}
