/*
 * Plain mutable holder for one survey option; isSelect defaults to false.
 */
package com.solletia.loginv2.vo

data class TicketSurveySchemeVo(
        var title: String,
        var cate_id: Long,
        var desc: String,
        var isSelect: Boolean = false
)
