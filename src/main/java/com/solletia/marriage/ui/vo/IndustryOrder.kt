/*
 * Holds an industry's id and name with its store names, all optional.
 */
package com.solletia.marriage.ui.vo

data class IndustryOrder(
    val industryId: String? = null,
    val industryName: String? = null,
    val storeName: MutableList<String>? = null
)
