/*
 * Groups stage items and scrapbook entries under one industry id and name; every field defaults to
 * null, and scrapbook entries may themselves be null.
 */
package com.solletia.marriage.ui.vo

import com.solletia.marriage.model.StageItemVo

data class Note (
    val appNoteList: List<StageItemVo>? = null,
    val appScrapbookList: List<AppScrapbook?>? = null,
    val industryId: String? = null,
    val industryName: String? = null,
)
