/*
 * Carries a single count of unread notices as a data class.
 */
package com.solletia.marriage.model

data class HomePageNumVo(val notice_num: Long//未读通知
)
