/*
 * Holds a selectable label for an adapter list; every instance reports item type 1.
 */
package com.solletia.comment.list.model.entity

import com.norrorio.adapter.model.TypeItem

data class LabelVo(
        var name: String? = null,
        var num: String? = null,
        var `val`: String? = null,
        var isSelected: Boolean = false
) : TypeItem {
    override fun getItemType(): Int = 1
}
