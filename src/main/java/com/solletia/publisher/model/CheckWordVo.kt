/*
 * Mutable, nullable holder for a suggestion, content and detail strings.
 */
package com.solletia.publisher.model

data class CheckWordVo(
    var suggestion: String? = null,
    var content: String? = null,
    var details: MutableList<String>? = null
)
