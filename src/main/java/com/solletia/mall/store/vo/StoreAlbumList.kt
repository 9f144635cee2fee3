/*
 * A list item holding a page of album entries, with the total count and display fields.
 */
package com.solletia.mall.store.vo

import com.norrorio.adapter.model.TypeItem

class StoreAlbumList(
        val total: Int = 0,
        val size: String? = null,
        val list: List<StoreDetailExtendVo.AlbumPageData>? = null,
        val type: Int = 0,
        val style: Int = 0,
        val wapUrl: String? = null
) : TypeItem {
    /**
     * Returns 0 whatever the type field holds.
     */
    override fun getItemType() = 0
}
