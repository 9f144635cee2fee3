/*
 * Carries counters and the viewer's like and collect state for one subject.
 */
package com.solletia.marriage.model

/**
 * All properties are read-only, and only subjectId may be null.
 */
data class StrategySummaryVo(
        val collectNum: Long,
        val commentNum: Long,
        val likeNum: Long,
        val viewNum: Long,
        val hasCollect: Boolean,
        val hasLike: Boolean,
        val subjectId: String?,
        val subjectType: Int
)
