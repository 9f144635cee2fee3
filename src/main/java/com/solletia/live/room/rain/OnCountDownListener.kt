/*
 * Countdown callbacks, each keyed by an optional turn identifier string.
 */
package com.solletia.live.room.rain

interface OnCountDownListener {
    fun onCountUpdate(turn: String?, time: Long)
    fun onCompleted(turn: String?)

}
