package com.solletia.weddingingtools.model

/**
 * @desc 分享返回数据
 */
data class ShareVo(
    var id: String,
    var imgUrl: String,//图片链接
    var target: String,
    var title: String,
    var comment: String
)
