/*
 * Wraps an image url as a TypeItem whose item type is fixed at 1.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

class ImageItemVo(var url: String) : TypeItem {
    override fun getItemType(): Int {
        return 1
    }
}
