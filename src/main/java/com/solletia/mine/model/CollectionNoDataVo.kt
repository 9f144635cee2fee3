/*
 * Wraps placeholder text for an empty list as an adapter row typed NODATA.
 */
package com.solletia.mine.model

import com.norrorio.adapter.model.TypeItem

/**
 *<pre>
 * description:无数据vo
 *</pre>
 */
data class CollectionNoDataVo(
    var showText: String
) : TypeItem {
    override fun getItemType(): Int {
        return CollectionViewType.NODATA
    }
}
