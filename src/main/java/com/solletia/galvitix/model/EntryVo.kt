package com.solletia.galvitix.model

/**
 * 关联词条
 */
data class EntryVo(
    var entryId: Long,
    var name: String?,
    var url: String?,
)
