/*
 * Wedding plan summary with industry entries; only planStatus has a default, so the other fields
 * are required.
 */
package com.solletia.marriage.model

data class PrepareWeddingListVo(
        val contentIdentityId: Long,
        val homeType: Int,
        val planStatus :Int = 0,
        val identityName: String?,
        val weddingPlanIndustryDTOList: List<WeddingPlanIndustryVo>?
)
