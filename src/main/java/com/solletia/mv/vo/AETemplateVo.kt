package com.solletia.mv.vo

/**
 * Other ids default to 0, but musicVideoBgmId defaults to -1, so a check for an unset music id
 * must compare with -1, not 0. Items in weddingDateList are Parcelable.
 */
class AETemplateVo {
    /**
     * 邀请函 id
     */
    var invitationId: Long = 0
    /**
     * 背景视频
     */
    var videoUrl: String? = null
    /**
     * 背景视频 id
     */
    var videoInstanceId: Long = 0
    /**
     * 新郎姓名
     */
    var weddingBoy: String? = null
    /**
     * 新娘姓名
     */
    var weddingGirl: String? = null
    /**
     * 婚礼地址
     */
    var weddingAddress: String? = null
    /**
     * 婚礼经度
     */
    var weddingLng: Double = 0.toDouble()
    /**
     * 婚礼纬度
     */
    var weddingLat: Double = 0.toDouble()

    /**
     * 背景音乐 视频id
     */
    var musicVideoId: Long = 0

    /**
     * 音乐id，默认 -1
     */
    var musicVideoBgmId: Long = -1

    /**
     * bgm  url
     */
    var musicVideoBgmUrl: String? = null

    /**
     * mv 横版封面
     */
    var cover: String? = null

    /**
     * 封面放大后 显示高
     */
    var coverShowHeight: Int = 0

    /**
     * 封面放大后 显示宽
     */
    var coverShowWidth: Int = 0

    /**
     * mv模板ID
     */
    var themeMvId: Long = 0
    /**
     * 婚期时间 时间戳
     */
    var weddingDate: Long = 0L
    /**
     * 婚期时间 时间格式化
     */
    var weddingTimeType: Int = 0
    /**
     * 多种by、姓名、日期的组装格式：list
     */
    var weddingDateList: ArrayList<DateFormatVo.DateFormatItemVo>? = null

    /**
     * 套系ID
     */
    var themeId: Long = 0

    /**
     * 带入到下一页面的AE文件
     */
    var aeEleList: List<ElementVo>? = null
}
