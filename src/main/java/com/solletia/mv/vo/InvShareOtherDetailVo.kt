/*
 * Holds an invitation's id and cover image with a nullable list of invite entries, each carrying
 * its status, title, tag, bind code and nickname.
 */
package com.solletia.mv.vo

class InvShareOtherDetailVo {
    var invitationId:Long = 0
    var invitationCoverImg: String? = null
    var inviteList: ArrayList<InvShareOtherDetailItem>? = null

    class InvShareOtherDetailItem {
        var invitationInviteId:Long = 0
        var inviteStatus = 0
        var inviteTitle: String? = null
        var inviteTag: String? = null
        var inviteBindCode: String? = null
        var nickName: String? = null
    }
}
