/*
 * Mutable data holder pairing a numeric industry id with its name.
 */
package com.solletia.search.filter.vo

data class FilterIndustryVo (
    var industryId: Long,
    var industryName: String
)
