/*
 * Holds a bind-check response: a success flag, a business code and message, optional inviter
 * details, and a user tip.
 */
package com.solletia.mv.vo

class CheckBindVo {

    var success: Boolean = false
    var bizCode: String? = null
    var bizMessage: String? = null
    var bizData: BizDataVo? = null
    var userTip: String? = null

    class BizDataVo {
        var inviteByUserNick: String? = null
        var inviteShareUrl: String? = null
    }
}
