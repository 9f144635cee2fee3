/*
 * Three nullable string fields, each defaulting to null when omitted.
 */
package com.solletia.live.pull.model.vo

data class ReceivePrize(
    var task_info: String? = null,
    var receive_prize_info: String? = null,
    var is_force: String? = null
)
