/*
 * Holds one store entry as an immutable data class, with nested records for its mentor and its
 * show events, and gives every instance the same item type through TypeItem.
 */
package com.solletia.mine.model

import com.norrorio.adapter.model.TypeItem

/**
 * Most text fields may be null, but the coordinates, scores, sponsor values and lists are
 * non-null, so anything creating an instance must supply them.
 */
data class CollectionStoreItemVo(
    val areaName: String?,
    val board: String?,
    val broadwiseLogo: String?,
    val commentNum: String?,
    val currency: String?,
    val industryId: String?,
    val industryName: String?,
    val lastTagArray: List<String>,
    val latitude: Double,
    val latitudeD: Double,
    val logo: String?,
    val longitude: Double,
    val longitudeD: Double,
    val mentor: Mentor,
    val name: String?,
    val namingSponsor: Int,
    val namingSponsorNew: Int,
    val namingSponsorStr: Any,
    val price: String?,
    val priceSuffix: String?,
    val priceUnit: String?,
    val productList: Any,
    val propertyValueList: List<Any>,
    val satisfactionRate: String?,
    val scoreAvg: Double,
    val showEventList: List<ShowEvent>,
    val showProperty: String?,
    val starAvg: String?,
    val storeFeature: String?,
    val storeId: String?,
    val storeTagIcon: String?,
    val tagArray: List<String>,
    val tradingArea: String?
) : TypeItem {
    /**
     * Returns the constant 2 whatever the field values are.
     */
    override fun getItemType(): Int {
        return 2
    }

    data class Mentor(
        val ciw: String?,
        val im_entrance: String?
    )

    /**
     * Each entry in showEventList has this shape, and any of its fields may be null.
     */
    data class ShowEvent(
        val eventIconColor: String?,
        val eventIconName: String?,
        val eventIconUrl: String?,
        val eventTitle: String?
    )
}
