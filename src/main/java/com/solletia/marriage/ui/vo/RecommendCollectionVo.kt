/*
 * Holds one recommended collection as a list item, with an author, wedding date, totals, order
 * counts and a list of notes, each note carrying optional cover image data. Every field is
 * nullable and defaults to null, so any subset can be filled.
 */
package com.solletia.marriage.ui.vo

import com.norrorio.adapter.model.TypeItem

data class RecommendCollectionVo(
    val collectionId: String? = null,
    var collectFlag: Int? = null,
    val authorName: String? = null,
    val weddingDate: String? = null,
    val weddingDateStr: String? = null,
    val scrapbookTotalAmountStr: String? = null,
    val scrapbookTotalAmountUnit: String? = null,
    val orderNumStr: String? = null,
    val orderNum: String? = null,
    val orderNumName: String? = null,
    val title: String? = null,
    val ciw: String? = null,
    val noteList: List<NoteVo>? = null
) : TypeItem {
    /**
     * Every instance returns the constant 2, so all items of this class share one type.
     */
    override fun getItemType(): Int {
        return 2
    }

    /**
     * Each element of noteList, grouping an industry's name and note count with an optional cover.
     */
    data class NoteVo(
        val industryName: String? = null,
        val noteNum: String? = null,
        val industryBgImageUrl: String? = null,
        val showNoteDTO: ShowNoteDTO? = null
    )

    /**
     * Width and height are nullable, so a cover may come without its size.
     */
    data class ShowNoteDTO(
        val coverImageUrl: String? = null,
        val coverImageHeight: Int? = null,
        val coverImageWidth: Int? = null,
        val collectionNoteDetailCiw: String? = null
    )
}
