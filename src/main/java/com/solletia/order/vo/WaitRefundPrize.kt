/*
 * Mutable prize holder, a TypeItem whose getItemType always returns 0.
 */
package com.solletia.order.vo

import com.norrorio.adapter.model.TypeItem

data class WaitRefundPrize(var prize: String? = null): TypeItem {
    override fun getItemType(): Int {
        return 0
    }

}
