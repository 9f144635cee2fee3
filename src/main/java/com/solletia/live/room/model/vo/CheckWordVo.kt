package com.solletia.live.room.model.vo

/**
 * One entry of the sensitive-word check result; suggestion "pass" means the text may be sent.
 */
data class CheckWordVo(
        var suggestion: String? = null
)
