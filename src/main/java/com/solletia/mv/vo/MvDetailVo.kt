/*
 * Holds an MV's audit state, cover image with its display size, video link, MV ID and theme ID as
 * plain mutable fields, each defaulting to zero or null.
 */
package com.solletia.mv.vo

class MvDetailVo {

    /**
     * 审核描述
     */
    var auditDesc: String? = null

    /**
     * 审核状态
     */
    var auditStatus: Int = 0

    /**
     * 强制视频审核
     */
    var forceAuditOpen: Int = 0
    /**
     * 封面
     */
    var cover: String? = null
    /**
     * 封面高度
     */
    var coverShowHeight: Int = 0
    /**
     * 封面宽度
     */
    var coverShowWidth: Int = 0

    /**
     * MV ID
     */
    var musicVideoId: Long = 0
    /**
     * MV视频
     */
    var mvUrl: String? = null
    /**
     * 主题ID
     */
    var themeId: Long = 0
}
