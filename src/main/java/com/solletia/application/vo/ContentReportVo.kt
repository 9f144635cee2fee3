package com.solletia.application.vo

/**
 * 内容上报数据
 */
data class ContentReportVo(val contentId: String?,
                           val position: Int)
