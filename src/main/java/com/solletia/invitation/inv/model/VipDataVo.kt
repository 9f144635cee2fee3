package com.solletia.invitation.inv.model

/**
 * 用户会员信息
 */
class VipDataVo {
    //是否超级会员：1 是
    var svip = 0

    //是否展会城市：1 是
    var exhibitionCity = 0

    //开通超级会员的链接
    var openSvipUrl: String? = null
}
