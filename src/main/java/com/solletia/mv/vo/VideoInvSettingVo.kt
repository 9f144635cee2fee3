/*
 * Global settings of a video invitation: integer display flags per feature, background music name
 * and id, and a withdrawal rate string.
 */
package com.solletia.mv.vo

//全局配置
class VideoInvSettingVo {
    var invitationId //视频请帖id
            : Long = 0
    var invitationFeedbackStatus //是否可以显示去反馈
            = 0
    var invitationWishStatus //是否可以显示祝福
            = 0
    var invitationBarrageStatus //是否可以显示去弹幕
            = 0
    var invitationGiftStatus //是否显示礼物
            = 0
    var invitationGiftMoneyStatus //是否显示礼金
            = 0
    var invitationBgmName //背景音乐名称
            : String? = null
    /**
     * Starts at -1, unlike the zero defaults elsewhere in the class.
     */
    var invitationBgmId: Long = -1 //背景音乐ID
    var globalGiftMoneyStatus = 0
    var withdrawalRate //提现费率
            : String? = null
}
