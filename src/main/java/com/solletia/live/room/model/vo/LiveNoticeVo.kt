/*
 * Holds a nullable string list; as a plain class, equality is by identity.
 */
package com.solletia.live.room.model.vo

class LiveNoticeVo (
    var win_notice: List<String>? = null
)
