/*
 * Wraps a nullable ResultInfo whose only field, turn_cash, is a nullable string.
 */
package com.solletia.live.pull.model.vo

data class CompleteRainTaskResult(var ret: ResultInfo? = null) {
    data class ResultInfo(var turn_cash: String? = null)
}
