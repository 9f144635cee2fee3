/*
 * Plain data holder with three nullable fields, each defaulting to null.
 */
package com.solletia.marriage.model

data class CheckWordVo(
        var suggestion: String? = null,
        var content: String? = null,
        var details: List<String>? = null
)
