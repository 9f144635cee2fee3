/*
 * Show and close callbacks for a result view; closing also passes a received flag.
 */
package com.solletia.live.room.rain

import com.solletia.live.pull.model.vo.LiveTaskBox

interface OnStatusChangeCall {
    fun onCloseResultView(rainInfo: LiveTaskBox.RedEnvelop.TurnVo?, isReceive: Boolean)

    fun onShowResultView(rainInfo: LiveTaskBox.RedEnvelop.TurnVo?)

}
