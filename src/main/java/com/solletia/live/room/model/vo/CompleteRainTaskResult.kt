/*
 * Data holder for a completed rain task: an optional `ret` wrapping an optional `turn_cash`
 * string, both null by default.
 */
package com.solletia.live.room.model.vo

data class CompleteRainTaskResult(var ret: ResultInfo? = null) {

    data class ResultInfo(var turn_cash: String? = null)

}
