/*
 * Holds one template's display data plus per-item selection, download status and progress fields,
 * and serializes as a whole through java.io.Serializable. itemViewType decides how a row is drawn,
 * and the companion constants name the row kinds.
 */
package com.solletia.mv.vo

import java.io.Serializable

class MvTemplateVo : Serializable {
    var themeId: Long = 0
    var themeMvId: Long = 0
    var themeType = 0
    var themeSeries = 0
    var themePrice: String? = null
    var themeHeat: String? = null
    var themeLimitFree = 0f //折扣 0-5
    var rightStatus = 0 //7实名、8企业实名、9高级能力、-1未开通、1可使用（已开通、可使用）
    var themeTitle: String? = null
    var themeCoverImg: String? = null
    var videoUrl: String? = null
    var coverShowWidth = 0
    var coverShowHeight = 0
    var select = false
    var loadStatus = 0 //0 未下载 ，1加载中 ，2加载成功，3加载失败
    var progress = 0 //进度
    var originalUrl: String? = null //本地路径
    var sdkTplDownUrl //sdk模板下载地址
            : String? = null
    var screenOrientation = 0 //屏幕方向 1横屏模板 2竖屏模板
    var sdkNotSupport //是否兼容，1 不兼容不可使用；2 选择兼容版本
            = 0
    var sdkTplRecommendNum //兼容版本模板文件数量
            = 0
    var themeCanvasPageTurn = 0 //1：支持页面翻转，0：不支持页面翻转
    @JvmField
    var itemViewType = TYPE_COMMON

    constructor()
    constructor(itemViewType: Int) {
        this.itemViewType = itemViewType
    }

    override fun hashCode(): Int {
        // Hashes the joined text, so themeId 12 with a null cover image hashes the string
        // "12null".
        return (themeId.toString() + themeCoverImg).hashCode()
    }

    companion object {
        const val TYPE_COMMON = 100 //自定义模板
        const val TYPE_SEE_MORE = 1 //查看更多
        const val TYPE_NO_DATA = -1 //无数据
    }
}
