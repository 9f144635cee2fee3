/*
 * Non-null category id list, plus nullable wedding date and expoId.
 */
package com.solletia.login.vo

data class UpDateSurveyVo(
    var cateIdList: List<Long>,
    var weddingDate: String?,
    var expoId: Int?
)
