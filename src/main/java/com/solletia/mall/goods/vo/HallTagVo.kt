/*
 * Mutable tag with a count and selection flag, exposed as a TypeItem.
 */
package com.solletia.mall.goods.vo

import com.norrorio.adapter.model.TypeItem

data class HallTagVo(
        var tag: String? = null,
        var total: Int = 0,
        var isSelected: Boolean = false
) : TypeItem {
    /**
     * Every instance reports item type 0.
     */
    override fun getItemType(): Int {
        return 0
    }
}
