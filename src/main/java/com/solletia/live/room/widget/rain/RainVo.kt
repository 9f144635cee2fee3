/*
 * Mutable data holder pairing an optional id with an integer type.
 */
package com.solletia.live.room.widget.rain

data class RainVo(var id: String? = null, var type: Int)
