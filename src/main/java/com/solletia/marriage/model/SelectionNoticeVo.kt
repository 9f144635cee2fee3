/*
 * Holds an alert notice's type, industry id, alert flag and message.
 */
package com.solletia.marriage.model

data class SelectionNoticeVo(val alertType: Int, val industryId: Long, val isAlert: Boolean, val msg: String)
