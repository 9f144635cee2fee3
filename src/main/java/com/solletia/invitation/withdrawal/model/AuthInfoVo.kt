package com.solletia.invitation.withdrawal.model

/**
 * 支付宝绑定信息：authInfoDTO 为空或 userId 为空表示未绑定
 */
class AuthInfoVo {
    var authInfoDTO: AuthInfoDTO? = null

    class AuthInfoDTO {
        //支付宝用户id
        var userId: String? = null
    }
}
