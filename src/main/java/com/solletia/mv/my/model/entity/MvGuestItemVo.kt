/*
 * Mutable feedback entry; strings stay null and sendTime stays zero until assigned.
 */
package com.solletia.mv.my.model.entity

/**
 * 客户反馈
 */
class MvGuestItemVo {

    var invitationFeedbackId: String? = null
    var invitationFeedbackName: String? = null
    var invitationFeedbackNumber: String? = null
    var sendTime: Long = 0
}
