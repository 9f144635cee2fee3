/*
 * Carries one notice's text, links and image; absent strings default to null, while recipient id
 * and unread count default to zero.
 */
package com.solletia.websocket.vo

data class NoticeInfoVo(
    val appLink: String? = null,
    val content: String? = null,
    val h5Link: String? = null,
    val image: String? = null,
    val ncateIcon: String? = null,
    val ncateName: String? = null,
    val noticeId: String? = null,
    val pcLink: String? = null,
    val timeDesc: String? = null,
    val toUid: Int = 0,
    val unreadMsgCount: Int = 0
)
