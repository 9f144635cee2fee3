/*
 * Typed adapter row whose getItemType returns the view type given at construction.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class WeddingDiaryAddVo(private val itemViewType: Int, val nodeId: String?) : TypeItem {
    override fun getItemType(): Int {
        return itemViewType
    }
}
