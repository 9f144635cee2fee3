/*
 * Mutable holder pairing an optional ping string with an optional nested message record.
 */
package com.solletia.live.room.model.vo

import com.solletia.componentservice.vo.ActInfo

data class PingVo(
    var ping: String? = null,
    var im_msg: IMMsg? = null
) {

    /**
     * Its three integer codes must be supplied; only act_info may be omitted.
     */
    data class IMMsg(
        var msgType: Int,
        var customType: Int,
        var operate: Int,
        var act_info: ActInfo? = null
    )
}
