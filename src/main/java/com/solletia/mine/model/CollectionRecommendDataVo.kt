/*
 * One row that combines industry entries with recommended stores; either list may contain null
 * elements.
 */
package com.solletia.mine.model

import com.norrorio.adapter.model.TypeItem

data class CollectionRecommendDataVo(
    val industryList: List<CollectionIndustryVo?>,
    val recommendList: List<CollectionStoreItemVo?>
) : TypeItem {
    override fun getItemType(): Int {
        return CollectionViewType.RECOMMEND
    }
}
