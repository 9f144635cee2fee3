package com.solletia.mv.vo

import java.io.Serializable

class TemplateCardVo :
    Serializable {
    var userCardId: String? = null //领取的卡片id
    var userCardInviteId: String? = null //转赠的卡片id
    var cardType = 0 //1：电子名片，2：高级VIP
    var bizType = 0 //1：微婚卡  2：消息中心
    var useStatus = 0 //1： 可使用  2：置灰展示
    var getDate //领取日期
            : Long = 0
    var useDate //使用日期
            : Long = 0
    var expireDate //过期日期
            : Long = 0
    /**
     * Here 1 means gifting is off and 2 means it is on. The default 0 is neither.
     */
    var inviteOpenStatus = 0 //1： 转赠未开启，2：转赠已开启
    var openHideContent = false //是否自动开启转赠(设置变量false，前端展示收起)
    var inviteQr: String? = null //转赠二维码
}
