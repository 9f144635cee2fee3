/*
 * One wish entry: author, content, id, status code and send time, all with defaults.
 */
package com.solletia.mv.my.model.entity

class MvBlessingItemVo {

    var invitationWishAuthor: String? = null
    var invitationWishContent: String? = null
    var invitationWishId: Int = 0
    var invitationWishStatus: Int = 0
    var sendTime: Long = 0
}
