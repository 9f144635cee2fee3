/*
 * Carries the statistics for a finished live session, nested under one optional counter object.
 */
package com.solletia.live.room.model.vo

data class LiveEndDataVo(
    var counter: CounterBean? = null
) {
    /**
     * Every numeric counter defaults to zero, so a missing field reads as 0; duration alone is a
     * nullable String.
     */
    data class CounterBean(
        var live_roomid: Int = 0,
        var like_buffer: Int = 0,
        var view_buffer: Int = 0,
        var likes: Int = 0,
        var views: Int = 0,
        var max_onlines: Int = 0,
        var info_nums: Int = 0,
        var booking_nums: Int = 0,
        var rss_num: Int = 0,
        var duration: String? = null
    )
}
