/*
 * Wraps one optional notice record; either class can be built with no arguments.
 */
package com.solletia.live.room.model.vo

data class LiveNextNoticeResult(
        var pre_notice: LiveNextNotice? = null)

{

    /**
     * Nullable strings default to null and both Int properties default to 0.
     */
    data class LiveNextNotice(
            var live_roomid: String? = null,
            var box_title: String? = null,
            var img_url: String? = null,
            var title: String? = null,
            var sub_title: String? = null,
            var url: String? = null,
            var is_first_show: Int = 0,
            var is_over_show: Int = 0,
            var next_live_roomid: String? = null

    )
}
