/*
 * List entry holding a single read-only title that may be null.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class CollectionRecommendTitleVo(
        val title: String?=null
) : TypeItem {
    /**
     * The constant 3 marks this entry as a recommend-title row.
     */
    override fun getItemType(): Int {
        return 3
    }
}
