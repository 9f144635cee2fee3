package com.solletia.marriage.model

/**
 * 备婚城市实体
 */
data class ScrapBookCityVo (
    var id: String? = null,
    var name: String? = null,
    var provinceCode: Int? = null
)
