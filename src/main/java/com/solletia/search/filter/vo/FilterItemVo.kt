package com.solletia.search.filter.vo

/**
 * Equality compares the option list element by element, so order matters.
 */
data class FilterItemVo (
    var name: String,
    var type: Int, //0 价格；1 品类；2 不限/品牌
    var optionType: Int, //0 单选；1 多选
    var option: List<String>
)
