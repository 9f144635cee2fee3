/*
 * Tab whose ITabName title comes from themeTagName.
 */
package com.solletia.mv.vo

import com.solletia.componentservice.vo.ITabName

class WddSampleTabVo : ITabName {
    var themeTagName: String? = null
    var themeTagId = 0

    /**
     * Throws NullPointerException if themeTagName is still null.
     */
    override fun getTabName(): String {
        return themeTagName!!
    }
}
