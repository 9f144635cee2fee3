/*
 * Holds one recently browsed record for a typed list. The row's view type is kept apart from the
 * record's own recordType. The record may carry post content, store details or neither, since both
 * fields are nullable.
 */
package com.solletia.mine.model

import com.norrorio.adapter.model.TypeItem

/**
 * itemViewType is the only mutable field and the only one getItemType reads, so assigning it
 * changes how the list treats this row.
 */
data class RecentBrowseVo(var itemViewType: Int,
                          val businessId: String?,
                          val recordType: Int,
                          val recordTypeName: String?,
                          val browseTime: String?,
                          val contentVO: ContentVo?,
                          val storeVO: StoreVO?) : TypeItem {

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_ITEM = 0
    }

    /**
     * 帖子
     */
    data class ContentVo(val contentId: String?,
                         val title: String?,
                         val faceImg: String?,
                         val subName: String?,
                         val publishUserId: String?,
                         val subAvatar: String?,
                         var identityIcon: String?,
                         val forwardUrl: String?,
                         val showType: Int)

    /**
     * star, longitude and latitude are non-null primitives, unlike the nullable strings around
     * them.
     */
    data class StoreVO(val storeId: String?,
                       val name: String?,
                       val logo: String?,
                       val broadwiseLogo: String?,
                       val perPrice: String?,
                       val star: Float,
                       val address: String?,
                       val longitude: Long,
                       val latitude: Long)

    /**
     * Returns whatever itemViewType was last set to; recordType plays no part here.
     */
    override fun getItemType(): Int {
        return itemViewType
    }
}
