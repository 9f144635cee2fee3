package com.solletia.live.room.model.vo

/**
 * 【预告数据】
 */
data class AdvanceNoticeItemVo(
    var color: String? = null,
    var position: String? = null,
    var item: String? = null
)
