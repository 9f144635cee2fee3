package com.solletia.login.vo

import com.solletia.componentservice.userinfo.UserInfoVo

/**
 *  Intent  ：登录结果
 */
data class LoginResult(
        /**
         * 用户信息
         */
        var user: UserInfoVo?
)
