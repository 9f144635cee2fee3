package com.solletia.invitation.inv.model

/**
 * 礼金记录（一页）及礼金总额
 */
class InvGiftCashVo {
    var hasNextPage = false

    //礼金总额
    var moneyAmount: String? = null

    var giftMoneyList: ArrayList<GiftMoney>? = null
}
