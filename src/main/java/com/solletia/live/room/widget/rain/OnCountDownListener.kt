/*
 * Callbacks for a turn's count-down: one per tick, one on completion.
 */
package com.solletia.live.room.widget.rain

interface OnCountDownListener {
    fun onCountUpdate(turnId: String?, count: Long)
    fun onCompleted(turnId: String?)
}
