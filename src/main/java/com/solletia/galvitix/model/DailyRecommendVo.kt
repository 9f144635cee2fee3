package com.solletia.galvitix.model

/**
 * remainingDays is a String, not a number. Cover width and height are plain Ints, so guard against
 * zero before computing an aspect ratio.
 */
data class DailyRecommendVo(
    //卡片标题
    var cardTitle: String?,

    //笔记/视频作者
    var contentPublisher: PublisherVo?,

    //推荐封面图地址
    var recommendCoverPicUrl: String?,

    //跳转路由
    var recommendJumpUrl: String?,

    //标题
    var recommendTitle: String?,

    //剩余天数
    var remainingDays: String?,

    //封面图宽度
    var coverPicWidth: Int,

    //封面图高度
    var coverPicHeight: Int,

    //内容id
    var contentId: String?,

    //内容类型
    var contentType: Int,

    //内容类型名称
    var contentTypeName: String?
) {
    data class PublisherVo(
        //头像
        var avatar: String?,
        //昵称
        var nickname: String?,
    )
}
