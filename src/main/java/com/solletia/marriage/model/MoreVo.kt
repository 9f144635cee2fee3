/*
 * Data holder of ids, counts and flags that implements TypeItem, always reporting the fixed item
 * type 3.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

data class MoreVo(
        var bookId : Long = 0,
        var formworkId : Long = 0,
        var isOpen : Boolean = false,
        var orderCount : Int = 0,
        var otherCount : Int = 0,
        var isCollectionPage: Boolean = false
): TypeItem{
    override fun getItemType(): Int = 3
}
