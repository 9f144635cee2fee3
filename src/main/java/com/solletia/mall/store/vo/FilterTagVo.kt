/*
 * Pairs an optional anchor name with an optional tag string.
 */
package com.solletia.mall.store.vo

data class FilterTagVo(var anchorName: String? = null,
                       var tag: String? = null)
