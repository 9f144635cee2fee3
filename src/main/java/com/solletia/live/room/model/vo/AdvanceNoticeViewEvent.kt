package com.solletia.live.room.model.vo

/**
 * 【预告解析后的事件】
 */
data class AdvanceNoticeViewEvent(
    var data: LiveAdvanceNoticeVo? = null,
    var isClick: Boolean,
    var isFrist:Boolean
)
