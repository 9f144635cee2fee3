package com.solletia.picker.album.config

import androidx.annotation.DrawableRes

/**
 * 相册格子的样式
 * @param showSelector 是否显示右上角选择框（多选时）
 * @param showDuration 视频是否显示时长
 * @param unselectedIcon 未选中图标
 * @param selectedIcon 选中图标
 */
data class MaterialViewHolderConfig(
    val showSelector: Boolean,
    val showDuration: Boolean,
    @DrawableRes val unselectedIcon: Int,
    @DrawableRes val selectedIcon: Int
)
