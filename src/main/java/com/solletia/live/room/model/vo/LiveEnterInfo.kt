/*
 * Holds one nullable user_log_id string, which defaults to null.
 */
package com.solletia.live.room.model.vo

data class LiveEnterInfo(
    var user_log_id: String? = null
)
