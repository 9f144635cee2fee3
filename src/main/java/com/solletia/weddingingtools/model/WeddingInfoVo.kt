/*
 * Pairs an Int icon with a title and a description.
 */
package com.solletia.weddingingtools.model

data class WeddingInfoVo(
    var icon: Int,
    var title: String,
    var desc: String
)
