/*
 * Serializable holder of a theme's id, price, series, right status and assist progress counts.
 */
package com.solletia.mv.vo

import java.io.Serializable

class ThemeRightVo : Serializable {
    var assistCurrNum = 0
    var assistTargetNum = 0
    var rightStatus = 0
    var themeId: Long = 0
    var themePrice: String? = null
    var themeSeries = 0
}
