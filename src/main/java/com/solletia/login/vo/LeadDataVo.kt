package com.solletia.login.vo

/**
 * Every field is nullable, so check each one before use.
 */
data class LeadDataVo(
        var img_url: String?,//图片地址
        var link: String?,//链接页
        var video_end_time: String?,//结束时间
        var video_link: String?,//链接页
        var video_url: String?//视频地址
)
