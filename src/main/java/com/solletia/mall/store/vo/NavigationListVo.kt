package com.solletia.mall.store.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商家详情页的一个导航（锚点）tab：anchorName 决定对应的页面（综合、商品、套餐、笔记、链接…），
 * showLink 为链接页的地址。
 */
@Parcelize
data class NavigationListVo(
    val anchorName: String? = null,
    /**
     * tab 名称
     */
    val menuName: String? = null,
    val title: String? = null,
    /**
     * tab 角标文案
     */
    val subtitle: String? = null,
    val showLink: String? = null
) : Parcelable
