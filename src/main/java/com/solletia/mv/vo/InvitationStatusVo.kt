/*
 * Holds an invitation's id and creation failure message, and whether it can be edited again.
 */
package com.solletia.mv.vo

class InvitationStatusVo {
    var canCreateAgain = 0// 是否可以重新编辑
    var invitationShowStatusNew = 0
    var failedErrMsg: String? = null // 制作失败错误信息
    var invitationId: Long = 0 // 请柬id

    /**
     * True only when canCreateAgain equals 1.
     */
    fun isCanCreateAgain(): Boolean {
        return canCreateAgain == 1
    }
}
