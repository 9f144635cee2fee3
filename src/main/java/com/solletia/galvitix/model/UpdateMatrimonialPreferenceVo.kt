/*
 * Holds two nullable lists of Long ids plus an optional weddingDate string.
 */
package com.solletia.galvitix.model

data class UpdateMatrimonialPreferenceVo(
    var guideTagIdList: MutableList<Long>?,
    var discoverTagIdList: MutableList<Long>?,
    var weddingDate: String?
)
