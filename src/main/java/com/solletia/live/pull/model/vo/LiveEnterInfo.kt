/*
 * Carries a single nullable string, user_log_id, which stays null when unset.
 */
package com.solletia.live.pull.model.vo

data class LiveEnterInfo(var user_log_id: String? = null)
