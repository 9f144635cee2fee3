/*
 * Stage list entry grouping a mutable list of stage items under a name and industry fields.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class CollectionStageItemVo(
        var stageName: String?=null,
        var titleImage: Int = 0,
        var industryId:String?=null,
        var secondIndustryName:String?=null,
        var list: MutableList<StageItemVo>? = null
) : TypeItem {

    /**
     * The constant 1 marks stage rows apart from header (0) and title (3) entries.
     */
    override fun getItemType(): Int {
        return 1
    }
}
