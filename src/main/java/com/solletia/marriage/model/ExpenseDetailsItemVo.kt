/*
 * Holds one key/value text pair as a list item reporting type 0x01.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

class ExpenseDetailsItemVo(
        var keyString: String? = null,
        var valueString: String? = null
) : TypeItem {
    override fun getItemType(): Int = 0x01
}
