/*
 * Carries order, store, refund and status values as a data class whose properties are all mutable
 * and defaulted, so it can be built with no arguments and filled later.
 */
package com.solletia.order.vo

/**
 * The generated equals, hashCode, toString and copy cover every property here, so two instances
 * are equal only when both lists match element by element.
 */
data class RefundDetailsVo(
        var refundPrizeList: List<RefundPrize>? = null,
        var applyTime: String? = null,
        var industryName: String? = null,
        var industryId: String? = null,
        var operateDesc: String? = null,
        var operateTime: String? = null,
        var orderId: String? = null,
        var pageTitle: String? = null,
        var storeIMUploadInfo: String? = null,
        var refundReason: String? = null,
        var storeIM: String? = null,
        var storeId: String? = null,
        var storeImage: String? = null,
        var storeName: String? = null,
        var storeOpenStatus: Int = 0,
        var waitRefundPrizeList: List<String>? = null,
        var workStatus: Int = 0,
        var workStatusDesc: String? = null,
        var workStatusStr: String? = null)
