/*
 * Holds chosen category IDs, wedding date and an optional nickname, all nullable.
 */
package com.solletia.login.vo

data class UpdateMatrimonialPreferenceVo(
    var guideTagIdList: List<Long>?, // 品类ID
    var weddingDate: String?, // 婚期
    var nickname: String? = null,    // 昵称
)
