/*
 * Wraps an optional resource list as an adapter item with the fixed item type -1.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class CommunityFindHeaderVo(
    val resourceList: ArrayList<CommunityTabDataVo.ResourceVo>?
) : TypeItem {
    override fun getItemType(): Int {
        return -1
    }
}
