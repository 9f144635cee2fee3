/*
 * Describes one template-card tab, and its title serves as the tab label through ITabName.
 */
package com.solletia.mv.vo

import com.solletia.componentservice.vo.ITabName

/**
 * 我的模板卡 tab
 */
class TemplateTabVo : ITabName {
    var title: String? = null
    var count = 0 // 模板卡数量
    var useStatus = 0 // 0:未使用
    var comment: String? = null // 模板卡说明

    /**
     * Returns the title as stored, so a null title gives a null tab name.
     */
    override fun getTabName(): String? {
        return title
    }
}
