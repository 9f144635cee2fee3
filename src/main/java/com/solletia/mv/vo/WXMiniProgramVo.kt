/*
 * Carries share data for a mini program as nullable strings, plus an integer type that defaults to
 * 0.
 */
package com.solletia.mv.vo

/**
 * 助力分享的微信小程序信息
 */
class WXMiniProgramVo {
    var title: String? = null
    var description: String? = null
    var thumbImage: String? = null
    var miniProgramType = 0 // 0:正式版 1:测试版 2:体验版
    var path: String? = null
    var userName: String? = null // 小程序原始id
    var webpageUrl: String? = null // 低版本微信打开的网页
}
