/*
 * Immutable holder for a content item's operating statistics: lifetime counts, nullable this-week
 * counts, content-level display data and author identity, with initTrackData copying the author
 * fields into a caller-supplied tracking map.
 */
package com.solletia.marriage.model

import java.util.HashMap

/**
 * 内容运营数据
 */
data class ContentDataVo(
        val collectNum: Long,
        val commentNum: Long,
        val likeNum: Long,
        val shareNum: Long,
        val viewNum: Long,
        val thisWeekCollectNum: Long?,
        val thisWeekCommentNum: Long?,
        val thisWeekLikeNum: Long?,
        val thisWeekShareNum: Long?,

        val contentLevelExplainUrl: String? = null,  // 内容等级说明链接
        val showContentLevel: Int, // 1 显示内容等级 0 不显示内容等级
        val browseDurationResult: Int? = null,
        val userName: String?,
        val userRole: String?,
        val userId: String?,
        val contentId: String?,


        val contentSystemLevel: Int? = null, // 内容等级
        val contentSystemLevelTime: String?,
        val contentSystemLevelTimeTips: String?,
        val dataUpdateTime: String?,
        val viewCount: Long,
        val visitStoreUvCount: Long,
        val interactiveValue: Int?
) {
    /**
     * Writes into the given map in place; each put replaces any earlier value under the same key.
     */
    fun initTrackData(mTrackData: HashMap<String, String>) {
        // Null author fields become empty strings, so all three keys are always present
        // afterwards.
        mTrackData.put("author_name", userName ?: "")
        mTrackData.put("author_id", userId ?: "")
        mTrackData.put("user_role", userRole ?: "")

    }
}
