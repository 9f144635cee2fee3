package com.solletia.marriage.model

/**举报
 */
data class ContentReportVo(
        val contentId: String?,
        val position: Int
)
