/*
 * Holds one tag entry with two ids, optional name and icon, and a mutable choose flag.
 */
package com.solletia.galvitix.model

data class InterestContentVo(
    val guideTagId:Long,
    val tagId: Long,
    val tagName: String?,
    val tagIcon: String?,
    var choose:Boolean
)
