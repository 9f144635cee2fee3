/*
 * Holds the data for submitting a scrapbook: ids, names and service text, a required contract
 * amount, and optional lists of stores, orders, payments, tags and formwork items, several typed
 * by classes nested in ScrapBookDetailsVo.
 */
package com.solletia.marriage.model

/**
 * Only contractAmount has no default, so every construction must pass it; all other fields default
 * to null.
 */
data class SubmitScrapbookVo(
	val bookId: String? = null,
	val openStatus: Int? = null,
	//金额信息
	val contractAmount: Long,
	//自定义信息
	val formworkId: String? = null,
	val fromDestId: String? = null,
	val fromDestName: String? = null,
	val industryId: String? = null,
	val marryDestId: String? = null,
	val marryDestName: String? = null,
	val serviceContent: String? = null,
	val toDestId: String? = null,
	val toDestName: String? = null,
	val marryProvinceId: Int? = null,

	val storeList: MutableList<ScrapBookDetailsVo.StoreItemVo>? = null,
	val orderDetailList: MutableList<ScrapbookOrderItemVo>? = null,
	val payDetailList: MutableList<ScrapBookDetailsVo.PayDetailItemVo>? = null,
	val tagList: MutableList<ScrapBookDetailsVo.Project>? = null,
	val itemList: MutableList<ScrapBookDetailsVo.AppScrapbookFormworkItemVo>? = null
)
