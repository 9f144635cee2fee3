/*
 * Describes one theme tag shown as a tab and exposes its name and badge through ITabName. Gson can
 * fill the name and the type from any of several JSON keys.
 */
package com.solletia.mv.vo

import com.google.gson.annotations.SerializedName
import com.solletia.componentservice.vo.ITabName
import java.io.Serializable

class MvThemeVo : ITabName, Serializable {
    var themeTagId = 0L

    @SerializedName(value = "themeTagName", alternate = ["tabName", "themeTabName"])
    var themeTagName: String? = null

    @SerializedName(value = "themeType", alternate = ["tabType", "type", "themeTabType"])
    var themeType=0//1自定义 2mv 3普通

    var tabCornerMark: String? = null
    var showMoreFlag //0展示完全，1展示部分
         = 0


    override fun getTabName(): String? {
        return themeTagName
    }

    override fun getBadgeText(): String? {
        return tabCornerMark
    }

    /**
     * True only when showMoreFlag is exactly 1; 0 or any other value gives false.
     */
    val isShowSeeMore: Boolean
        get() = showMoreFlag == 1

    /**
     * themeTagName may be left out and stays null, while themeTagId and tabCornerMark keep their
     * defaults.
     */
    constructor(themeTagName: String? = null, themeType: Int, showMoreFlag: Int) : super() {
        this.themeTagName = themeTagName
        this.themeType = themeType
        this.showMoreFlag = showMoreFlag
    }

}
