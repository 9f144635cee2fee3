/*
 * Tab entry whose tabNum is a var, so its count can change after construction.
 */
package com.solletia.marriage.model

data class PrepareWeddingTabVo(
        val tabId :Int = 0,
        val tabName :String? = null,
        var tabNum :Long = 0
)
