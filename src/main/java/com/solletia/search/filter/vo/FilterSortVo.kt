package com.solletia.search.filter.vo

/**
 * One option of the order (sort) menu: its shown name and the sort value sent with the search.
 */
data class FilterSortVo(
    var name: String? = null,
    var value: Int = 0
)
