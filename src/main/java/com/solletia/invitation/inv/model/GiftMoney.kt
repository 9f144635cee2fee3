package com.solletia.invitation.inv.model

/**
 * 一条宾客赠送的礼物 / 礼金记录
 */
class GiftMoney {
    //礼金记录id
    var invitationGiftGetId: String = ""

    //宾客名称
    var name: String? = null

    //礼物名称
    var giftName: String? = null

    //礼物图片
    var invitationGiftUrl: String? = null

    //1:付费礼物，显示价格
    var feeGift = 0

    //礼物价格（元）
    var giftPrice: String? = null

    //赠送时间，毫秒时间戳
    var sendDate: Long = 0

    //0:显示 1:隐藏
    var hideStatus = 0

    //0:未读
    var read = 0
}
