package com.solletia.mall.store.vo

/**
 * 未读通知数，与IM未读数相加后显示在消息角标上。
 */
data class MessageUnReadNoticeVo(val notice_num: Int = 0)
