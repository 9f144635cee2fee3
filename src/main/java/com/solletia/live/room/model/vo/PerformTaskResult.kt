/*
 * Mutable holder for one optional message string, null unless assigned.
 */
package com.solletia.live.room.model.vo

data class PerformTaskResult(
    var toastMsg: String? = null
)
