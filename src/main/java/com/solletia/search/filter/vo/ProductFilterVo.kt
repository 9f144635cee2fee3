/*
 * Holds the filter groups offered for product search, mixing list-valued groups with single price,
 * discount and property filters.
 */
package com.solletia.search.filter.vo

/**
 * No field has a default, so every group must be supplied at construction.
 */
data class ProductFilterVo (
        var areaFilter: MutableList<FilterAreaVo>,
        var filterCate: MutableList<FilterCateVo>,
        var priceFilter: FilterPriceVo,
        var discountFilter: FilterDiscountVo,
        var catePropertyFilter: FilterPropertyVo,
        var storePropertyFilter: FilterPropertyVo,
        var industryList :MutableList<FilterIndustryVo>
)
