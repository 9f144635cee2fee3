/*
 * Holds one strategy entry's cover, author, video and view-count data.
 */
package com.solletia.marriage.model

/**
 * No property is nullable or defaulted, so every value must be given when constructing it.
 */
data class StrategyItemVo(
        var coverWidth: Int,
        var coverHeight: Int,
        var coverImageUrl: String,
        var officialFlag: Int,
        var shopId: Long,
        var strategyId: Long,
        var strategyType: Int,
        var title: String,
        var userIcon: String,
        var userName: String,
        var videoDuration: Long,
        var videoUrl: String,
        var viewNum: Long
)
