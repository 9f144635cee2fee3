/*
 * Collects mall-specific tracking fields into the inherited businessMap through chainable setters.
 * Each setter stores its value under the matching MallBusinessConstant key and returns this.
 * Setters can be chained in any order before the map is consumed elsewhere. A null argument is
 * skipped, so it never adds or clears an entry, and any value set earlier for that key stays.
 */
package com.solletia.mall.analysis

import com.solletia.componentservice.analysis.vo.BusinessMapBuilder

/**
 * Adds mall field setters to BusinessMapBuilder. Fields it does not know about come from the base
 * class.
 */
class MallBusinessMapBuilder : BusinessMapBuilder() {

    /**
     * Each setter has the return type MallBusinessMapBuilder, so chains can mix these setters
     * freely.
     */
    fun setGoodsIds(value: String?): MallBusinessMapBuilder {
        // The check is only for null. An empty string is stored as it is.
        if (value != null) businessMap[MallBusinessConstant.GOODS_IDS] = value
        return this
    }

    fun setAlbumCaseIds(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.ALBUM_CASE_IDS] = value
        return this
    }

    fun setAlbumCaseCounts(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.ALBUM_CASE_COUNTS] = value
        return this
    }

    fun setWeddingDestination(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.WEDDING_DESTINATION] = value
        return this
    }

    fun setWeddingStyle(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.WEDDING_STYLE] = value
        return this
    }

    fun setWeddingCity(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.WEDDING_CITY] = value
        return this
    }

    fun setStoreIds(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.STORE_IDS] = value
        return this
    }

    fun setPriceRange(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.PRICE_RANGE] = value
        return this
    }

    fun setStoreType(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.STORE_TYPE] = value
        return this
    }

    fun setFeastPlace(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.FEAST_PLACE] = value
        return this
    }

    fun setContentName(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.CONTENT_NAME] = value
        return this
    }

    fun setGiftName(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.GIFT_NAME] = value
        return this
    }

    fun setItemStyle(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.ITEM_STYLE] = value
        return this
    }


    fun setCouponCounts(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.COUPON_COUNTS] = value
        return this
    }


    /**
     * A value from MallBusinessConstant.getCouponStatus is never null. So even its empty result,
     * returned when a coupon field is missing, is written into the map rather than skipped.
     */
    fun setCouponStatus(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.COUPON_STATUS] = value
        return this
    }
    fun setCouponAmount(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.COUPON_AMOUNT] = value
        return this
    }

    fun setCouponsRule(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.COUPONS_RULE] = value
        return this
    }

    fun setCurrentStatus(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.CURRENT_STATUS] = value
        return this
    }

    fun setEntryType(value: String?): MallBusinessMapBuilder {
        if (value != null) businessMap[MallBusinessConstant.ENTRY_TYPE] = value
        return this
    }


}
