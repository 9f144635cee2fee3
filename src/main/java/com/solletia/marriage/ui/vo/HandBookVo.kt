/*
 * Data class for one adapter item whose type value doubles as its item type, with optional amounts
 * kept both as Long and as separate strings, plus budget, industry display data and nested lists.
 * Any field not given keeps its zero or null default.
 */
package com.solletia.marriage.ui.vo

import com.solletia.marriage.model.ScrapbookTempVo
import com.norrorio.adapter.model.TypeItem

data class HandBookVo (
    var type: Int,
    var changeAmount:Long = 0,
    var changeAmountStr:String? = null,
    var totalAmount:Long = 0,
    var totalAmountStr:String? = null,
    var orderNum: Int = 0,
    var scrapbookExpensesDTO: ScrapbookExpensesDTO? = null,
    var totalAmountTitle:String? = null,
    var budget:Long = 0,
    var budgetStr: String? = null,
    var budgetTitle: String? = null,
    var recordableList: List<RecordableVo>? = null,
    var recordableListTitle: String? = null,
    var industryIcon: String? = null,
    var industryName: String? = null,
    var budgetProportionName: String? = null,
    var budgetProportionNum: Double? = null,
    var industryNameColor: String? = null,
    var industryBgColor: String? = null,
    var scrapbookList: List<ScrapbookTempVo>? = null,
    var openStatusListTitle: String? = null,
    var scrapbookCostRedirectUrl: String? = null
): TypeItem {

    /**
     * Returns type unchanged, so items with equal type report the same item type whatever their
     * other fields hold.
     */
    override fun getItemType(): Int {
        return type
    }
}
