/*
 * Sample template list entry with display data, price, series, right status and fields for an SDK
 * template download.
 */
package com.solletia.mv.vo

class WddSampleListVo {
    var themeId = 0
    var videoUrl: String? = null
    var originalUrl: String? = null
    var themeCoverImg: String? = null
    var themePrice: String? = null
    var coverShowHeight = 0
    var coverShowWidth = 0
    var themeType: Int = 0
    var themeTitle: String? = null
    var themeTagId: Int = 0
    var themeSeries = 0
    /**
     * Unlike themeId, which is an Int, this id is a Long.
     */
    var themeMvId: Long = 0
    var rightStatus = 0
    var sdkTplDownUrl: String? = null
    var sdkTplRecommendNum = 0
    var sdkNotSupport = 0
    var screenOrientation = 0
}
