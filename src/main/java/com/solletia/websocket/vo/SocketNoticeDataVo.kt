/*
 * Pairs a user id and numeric type with an optional notice payload.
 */
package com.solletia.websocket.vo

data class SocketNoticeDataVo(
    val userId: String?,
    val type: Int = 0,
    val info: String?,
    val payload: NoticeInfoVo?
)
