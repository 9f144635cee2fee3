package com.solletia.application.vo

/**
 * Description: 备婚信息
 */
data class PrepareWeddingInfoVo(val cityCode: Int,
                           val provinceCode: Int,
                           val areaName: String?,
                           val noteCount: Int = 0,
                           val researchId: Long = 0,
                           val weddingDate: String? = null)
