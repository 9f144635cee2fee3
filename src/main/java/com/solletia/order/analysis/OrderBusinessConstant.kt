/*
 * Adds order-specific keys to the inherited BusinessConstant set; GOODS_AMOUNT keys
 * OrderBusinessMapBuilder entries.
 */
package com.solletia.order.analysis

import com.solletia.componentservice.analysis.constant.BusinessConstant

class OrderBusinessConstant : BusinessConstant() {
    companion object {
        const val GOODS_APPLY = "goods_apply"
        const val GOODS_AMOUNT = "goods_amount"
    }
}
