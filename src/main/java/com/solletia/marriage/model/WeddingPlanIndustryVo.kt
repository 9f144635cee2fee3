/*
 * Holds one parcelable industry entry of a wedding plan: its identity, status and icon, spend and
 * over-value amounts with display strings, and nested order, stage and second-level industry
 * lists.
 */
package com.solletia.marriage.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel writing and reading from the constructor properties, so nested list
 * elements must be parcelable too.
 */
@Parcelize
data class WeddingPlanIndustryVo(
        //行业点签item
        val appScrapbookOrderDetailDTOS: List<AppScrapbookOrderDetailVo>?,
        val overValue: Float,
        val overValueStr: String?,
        val expenses: Float,
        val expensesStr: String?,
        val industryId: Long?,
        val industryName: String?,
        val iconUrl: String?,
        val industryStatus: Int,
        //婚期后的，走教程及学习的item
        val weddingPlanStageDTOList: List<WeddingPlanStageVo>?,
        // 新行业
        val weddingPlanIndustryNewDTOS: List<WeddingPlanSecondIndustryVo>?
) : Parcelable
