/*
 * Gift record in which the nullable strings have no defaults, so they must be passed; named
 * arguments allow skipping the zero-defaulted numbers.
 */
package com.solletia.mv.my.model.entity

class MvGitfItemVo(
        var invitationGiftUrl: String?,
        var name: String?,
        var description: String?,
        var sendDate: Long = 0,
        var feeGift: Long = 0,
        var giftPrice: String?,
        var giftName: String?,
        var read: Int = 0,
        var hideStatus: Int = 0,
        var invitationGiftGetId: String?
)
