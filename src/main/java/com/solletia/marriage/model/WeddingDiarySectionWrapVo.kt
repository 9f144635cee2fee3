/*
 * Holds an Int homeType, which defaults to 0, and an optional list of sections.
 */
package com.solletia.marriage.model

data class WeddingDiarySectionWrapVo(
    val homeType: Int = 0,
    val weddingDiaryNodeTreeNoteDtos: ArrayList<WeddingDiarySectionVo>?)
