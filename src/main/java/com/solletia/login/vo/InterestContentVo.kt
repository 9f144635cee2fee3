/*
 * Interest tag whose choose flag is the only mutable field.
 */
package com.solletia.login.vo

data class InterestContentVo(
    val guideTagId: Long,
    val tagName: String?,
    val tagIcon: String?,
    var choose: Boolean
)
