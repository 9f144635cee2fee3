/*
 * One product entry in the collection list, with the price split into separate strings.
 */
package com.solletia.mine.model

import com.norrorio.adapter.model.TypeItem

data class CollectionProductItemVo(
    val contentId: String,
    val currency: String,
    val img: String,
    val price: String,
    val priceDesc: String,
    val priceSuffix: String,
    val priceUnit: String,
    val title: String,
    val type: Int,
    val typeName: String,
    val url: String
) : TypeItem {
    /**
     * Always reports PRODUCT, whatever the type field holds.
     */
    override fun getItemType(): Int = CollectionViewType.PRODUCT
}
