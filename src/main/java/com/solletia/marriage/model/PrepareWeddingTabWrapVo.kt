/*
 * Pairs an integer home type with a nullable list of tab entries, so readers must handle a missing
 * list.
 */
package com.solletia.marriage.model

data class PrepareWeddingTabWrapVo (
    val homeType: Int,
    val diaryHomeTabDtos: ArrayList<PrepareWeddingTabVo>?
)
