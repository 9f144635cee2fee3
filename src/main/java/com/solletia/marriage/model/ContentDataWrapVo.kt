package com.solletia.marriage.model

/**
 * 内容数据与本周内容数据
 */
data class ContentDataWrapVo(
        val contentDataVo: ContentDataVo?, val contentWeekDataVo: ContentDataVo?)
