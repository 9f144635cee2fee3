/*
 * Holds one list entry: title, image address and size, view count, display type, link and author
 * fields.
 */
package com.solletia.marriage.model

/**
 * Every property is var, so an entry can be changed after it is built; each String property may be
 * null.
 */
data class RaidersItemVo(
        var strategyId: String?,
        var strategyType: Int,
        var title: String?,
        var imgUrl: String?,
        var imgWidth: Int,
        var imgHeight: Int,
        var viewNum: Long,
        var showType: Int,
        var forwardUrl: String?,
        var userName: String?,
        var userPortrait: String?,
        var official_flag: Int
)
