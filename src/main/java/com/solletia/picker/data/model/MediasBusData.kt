package com.solletia.picker.data.model

/**
 * 选取结果，经 LiveEventBus（"picker_medias_result_key"）发给不关闭选择器的调用方。
 */
data class MediasBusData(val data: List<Media>)
