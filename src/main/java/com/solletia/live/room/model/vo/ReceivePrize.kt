/*
 * Mutable holder for three optional strings, each null unless assigned.
 */
package com.solletia.live.room.model.vo

data class ReceivePrize(
    var task_info: String? = null,
    var receive_prize_info: String? = null,
    var is_force: String? = null
)
