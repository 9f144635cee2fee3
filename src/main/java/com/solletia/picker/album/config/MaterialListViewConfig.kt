package com.solletia.picker.album.config

import com.solletia.picker.data.model.MediaItem

/**
 * 相册列表配置：格子样式，点击素材（list, index）与点击选择框（list, index）的回调
 */
data class MaterialListViewConfig(
    val materialViewHolderConfig: MaterialViewHolderConfig,
    val itemClickListener: ((List<MediaItem>, Int) -> Unit)? = null,
    val selectorClickListener: ((List<MediaItem>, Int) -> Unit)? = null
)
