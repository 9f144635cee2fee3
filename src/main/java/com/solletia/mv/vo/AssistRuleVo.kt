package com.solletia.mv.vo

/**
 * Holds only the assist rule page address; it is null until set.
 */
class AssistRuleVo {
    /**协助规则 h5页面*/
    var assistRule: String? = null
}
