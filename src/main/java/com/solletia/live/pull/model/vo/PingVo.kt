/*
 * Pairs an optional ping string with an optional nested message: three integer codes and optional
 * ActInfo.
 */
package com.solletia.live.pull.model.vo

import com.solletia.componentservice.vo.ActInfo

data class PingVo(
    var ping: String? = null,
    var im_msg: IMMsg? = null
) {
    data class IMMsg(
            var msgType: Int,
            var customType: Int,
            var operate: Int,
            var act_info: ActInfo? = null
    )
}
