/*
 * One second-level community tab: id returns tabId for the indicator, and subTabList nests its
 * child tabs, each again a CommunityTab.
 */
package com.solletia.marriage.ui.fragment

import android.os.Parcelable
import com.solletia.marriage.utils.MagicIndicatorBind
import kotlinx.parcelize.Parcelize

/**
 * 社区二级导航的一个页签；subTabList 为它下面的子页签（如合集下的行业）。
 */
@Parcelize
data class CommunityTab(
    //页签id
    val tabId: Int,
    //页签名称
    override val name: String?,
    //子页签
    val subTabList: ArrayList<CommunityTab>?
) : Parcelable, MagicIndicatorBind.IndicatorTab {
    override val id: Int
        get() = tabId
}
