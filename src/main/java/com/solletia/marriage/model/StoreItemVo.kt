/*
 * Minimal list item with an optional logo string, always reporting item type 1.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class StoreItemVo(
        var logo:String? = null
) : TypeItem{
    override fun getItemType(): Int {
        return 1
    }
}
