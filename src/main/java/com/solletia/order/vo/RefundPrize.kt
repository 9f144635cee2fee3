/*
 * Mutable prize and title pair, a TypeItem whose getItemType always returns 0.
 */
package com.solletia.order.vo

import com.norrorio.adapter.model.TypeItem

data class RefundPrize(var prize: String? = null, var title: String? = null):TypeItem {
    override fun getItemType(): Int {
        return 0
    }

}
