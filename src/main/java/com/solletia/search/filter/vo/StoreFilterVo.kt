/*
 * Holds the filter groups for store search, with plain hotel type strings in place of the product
 * filter's category list.
 */
package com.solletia.search.filter.vo

data class StoreFilterVo (
        var areaFilter: MutableList<FilterAreaVo>,
        var priceFilter: FilterPriceVo,
        var discountFilter: FilterDiscountVo,
        var storePropertyFilter: FilterPropertyVo,
        var hotelTypeList: MutableList<String>,
        var industryList: MutableList<FilterIndustryVo>
)
