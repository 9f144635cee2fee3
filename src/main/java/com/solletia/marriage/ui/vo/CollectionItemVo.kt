/*
 * Holds one row of a collection list: who made it, its industry, orders, notes, wedding and share
 * data, plus preformatted strings. It is a TypeItem, and getItemType reports the row kind from the
 * type field.
 */
package com.solletia.marriage.ui.vo

import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.marriage.model.NoteUserInfoVo
import com.solletia.marriage.model.StageItemVo
import com.norrorio.adapter.model.TypeItem

/**
 * Every field except type defaults to null, so a row can be built with only its kind and filled in
 * later; as a data class, equality and copy cover all these fields.
 */
data class CollectionItemVo(
    var type: Int,
    var authorId: String? = null,
    var authorName: String? = null,
    var collectionId: String? = null,
    var frontCover: String? = null,//封面
    var industryId: String? = null,
    var industryName: String? = null,
    var industryOrderList: List<IndustryOrder>? = null,
    var noteList: List<Note>? = null,
    var orderNum: String? = null,
    var orderNumName: String? = null,
    var scrapbookTotalAmount: String? = null,
    var shareInfoDTO: CommonShareVo? = null,
    var title: String? = null,
    var weddingDate: String? = null,
    var userRole: String? = null,
    var scrapbookTotalAmountStr: String? = null,
    var weddingDateStr: String? = null,
    var orderNumStr: String? = null,
    var updateTimeStr: String? = null,
    var collectFlag: Int? = null,// 收藏状态
    var bgMediaUrl: String? = null,//背景图片url
    var userHomePageCiw: String? = null,
    var noteNum: String? = null,
    var note: Note? = null,
    var noteUserInfoVo: NoteUserInfoVo? = null,
    var appNoteList: List<StageItemVo>? = null
) : TypeItem {

    override fun getItemType(): Int {
        // type is a var, so reassigning it changes the kind this reports.
        return type
    }
}
