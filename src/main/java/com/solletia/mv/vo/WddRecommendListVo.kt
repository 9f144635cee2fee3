/*
 * Recommended template entry: theme id, preview video, cover image with display size, orientation
 * and discount text.
 */
package com.solletia.mv.vo

class WddRecommendListVo {
    var themeId = 0
    var videoUrl: String? = null
    var themeCoverImg: String? = null
    var coverShowHeight = 0
    var coverShowWidth = 0

    //模板尺寸：1：竖版 2：横版 3：正方形
    var screenOrientation = 0

    //模板是否有优惠
    var themeLimitFree: String? = null
}
