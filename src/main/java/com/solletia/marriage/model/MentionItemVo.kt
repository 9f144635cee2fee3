/*
 * Plain data holder pairing a header and name with content and a time value.
 */
package com.solletia.marriage.model

data class MentionItemVo(
        var header: String,
        var name: String,
        var content: String,
        var time: Long
)
