package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

/**
 * Item type -2 must stay distinct from CommunityFollowHeaderVo's -1.
 */
data class CommunitySearchVo(val entryList: ArrayList<EntryVo>?) : TypeItem {
    // Adapter item type of the search entry block
    override fun getItemType() = -2
}
