/*
 * Holds an advance notice for a live room, with a mutable list of notice items and a status that
 * defaults to -1.
 */
package com.solletia.live.room.model.vo

/**
 * Only cnt_type has no default, so every construction must pass it.
 */
data class LiveAdvanceNoticeVo(
    var live_roomid: String? = null,
    var title: String? = null,
    var img_url: String? = null,
    var cnt_type: Int,
    var status: Int? = -1,
    var content: MutableList<AdvanceNoticeItemVo>? = null,
    var interval_duration: Int = 0
)
