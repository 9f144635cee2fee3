package com.solletia.publisher.view.adapter

/**
 * 图片列表里"添加"格子的点击回调（PostImagesAdapter.setDelImageEvent）
 */
interface DelImageEvent {
    /**
     * @param position 被点击格子的位置
     */
    fun delImage(position: Int)
}
