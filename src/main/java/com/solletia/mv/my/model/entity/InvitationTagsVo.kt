/*
 * Mutable holder of two integer fields, both zero until assigned.
 */
package com.solletia.mv.my.model.entity

/**
 * 统计邀请函信息（浏览量信息、回复人数）
 */
class InvitationTagsVo{
    var invitationFeedbackType:Int = 0
    var guestNum:Int = 0
}
