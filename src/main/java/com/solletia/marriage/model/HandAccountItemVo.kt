/*
 * Holds one hand-account entry: its amounts with display strings, industry, template, and lists of
 * order and payment details. As a TypeItem it reports a fixed item type.
 */
package com.solletia.marriage.model

import com.norrorio.adapter.model.TypeItem

@Deprecated("7.55.0废弃")
data class HandAccountItemVo(
    var bindOrderStatus: Int,
    var bookId: Long,
    var budgetAmount: Int,
    var checkStatus: Int,
    var contractAmount: Int,
    var contractAmountStr: String,
    var industryId: Long = 0L,//行业ID
    var industryName: String? = null,//行业名称
    var formworkId: Long,
    var formworkName: Int,
    var orderDetailList: List<OrderItemVo>? = null,
    var payDetailList: List<OtherCostsItemVo>? = null,
    var totalAmount: Int,
    var totalAmountStr: String,
    var userId: Int,
    var industryIcon: String? = null,
    val overValue: Float,
    val overValueStr: String?
) : TypeItem {

    /**
     * Always returns 2, whatever the field values are, so every entry reports the same type.
     */
    override fun getItemType(): Int {
        return 2
    }
}
