/*
 * Host callbacks for showing and closing a turn's result view, plus supplying tip text.
 */
package com.solletia.live.room.widget.rain

import com.solletia.live.room.model.vo.LiveTaskBox

interface OnStatusChangeCall {
    fun onCloseResultView(rainInfo: LiveTaskBox.RedEnvelop.TurnVo?, isReceive: Boolean)
    fun onShowResultView(rainInfo: LiveTaskBox.RedEnvelop.TurnVo?)
    fun getTipsString(): String?
}
