/*
 * Shared holder of the media item on the preview's current page, written by MaterialPreView.
 */
package com.solletia.picker.preview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.picker.data.model.MediaItem

/**
 * 预览状态：当前预览到的素材（预览翻页时更新）
 */
class MaterialPreViewModel : ViewModel() {

    val selectedPage = MutableLiveData<MediaItem>()
}
