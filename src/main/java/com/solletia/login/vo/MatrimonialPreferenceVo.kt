/*
 * Groups chosen InterestContentVo tags with a wedding date and nickname.
 */
package com.solletia.login.vo

data class MatrimonialPreferenceVo(
        var tagList: List<InterestContentVo>?,
        var weddingDate: String?,
        var nickname: String?
)
