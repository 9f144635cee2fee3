/*
 * Holds amounts, titles, an order detail list and a redirect URL as a plain immutable value with
 * no logic.
 */
package com.solletia.marriage.ui.vo

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments;
 * the Int and String forms of each amount are set separately and never checked against each other.
 */
data class AppScrapbook(
        val bookId: String? = null,
        val contractAmount: Int? = null,
        val contractAmountStr: String? = null,
        val projectAmount: Int? = null,
        val projectAmountStr: String? = null,
        val orderDetailList: List<OrderDetailVo>? = null,
        val totalAmount: Int? = null,
        val totalAmountStr: String? = null,
        val formworkName: String? = null,
        val changeAmountTitle: String? = null,
        val changeAmountStr: String? = null,
        val changeAmount: Int? = null,
        val contractAmountTitle: String? = null,
        val totalAmountTitle: String? = null,
        val scrapbookCostRedirectUrl: String? = null
)
