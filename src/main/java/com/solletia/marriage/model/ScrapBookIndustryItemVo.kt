/*
 * Holds an industry id and name, both nullable and defaulting to null.
 */
package com.solletia.marriage.model

data class ScrapBookIndustryItemVo (
    var industryId: String? = null,
    var industryName: String? = null
)
