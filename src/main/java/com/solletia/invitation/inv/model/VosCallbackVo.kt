package com.solletia.invitation.inv.model

/**
 * 视频上传完成回调的结果：播放地址与视频id
 */
data class VosCallbackVo(
    val url: String,
    val videoId: String
)
