/*
 * Holds one rob assembly's display and timing data as an immutable value, with every field
 * nullable and defaulting to null so any subset can be given.
 */
package com.solletia.mall.channel.vo

/**
 * Products come as a list of lists, and the start date is kept both as a string and as a Long,
 * with nothing here keeping the two in step.
 */
data class RobAssembly(
    val activityStatus: Int? = null,
    val assemblyStartDateStr: String? = null,
    val assemblyTimeStr: String? = null,
    val boxTitleList: Any? = null,
    val robAssemblyId: String? = null,
    val siteProductList: List<List<SiteProduct>>? = null,
    val robBuyBannerImage: String? = null,
    val robBuyBannerUrl: String? = null,
    val robBuyIcon: String? = null,
    val orderSaleNumber: Int? = null,
    val assemblyStartDateLong: Long? = null,
    val assemblyEndDateLong: Long? = null,
)
