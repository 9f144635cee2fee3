/*
 * Groups two nullable, mutable lists of InterestContentVo entries with an optional weddingDate
 * string.
 */
package com.solletia.galvitix.model

data class MatrimonialPreferenceVo(
    var tagList: MutableList<InterestContentVo>?,
    var discoverTagList: MutableList<InterestContentVo>?,
    var weddingDate: String?,
)
