package com.solletia.search.filter.vo

/**
 * Discount filter option with a name, an option type and a sort value, holding a list of discount
 * values.
 */
data class FilterDiscountVo(
    var discountValue: List<FilterDiscountValueVo>,
    var name: String,
    var optionType: Int,
    var sort: Int
){
    /**
     * Each discount value carries its own name, description and numeric discount type.
     */
    data class FilterDiscountValueVo(
        var discountDesc: String,
        var discountType: Int,
        var name: String
    )
}
