/*
 * Holds a tab list, which may be null, and an integer publishOn value.
 */
package com.solletia.marriage.ui.fragment

data class CommunityTabResult(
    val tabList: ArrayList<CommunityTab>?,
    val publishOn: Int
)
