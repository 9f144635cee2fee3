/*
 * A pre-select validator that keeps images and videos apart, allows only one video and caps images
 * at maxCount. It reports each rejection as a message through the optional callback.
 */
package com.solletia.picker.selector.validator

import com.solletia.picker.data.model.MediaItem

class OnlyTypePreValidator(
    private val maxCount: Int,
    private val onInValidate: ((String) -> Unit)? = null
) : IPreSelectValidator {
    override fun preCheck(incoming: MediaItem, selected: List<MediaItem>): Boolean {
        // An existing video rejects any further item, so a selection holds at most one video.
        if (selected.any { it.isVideo() }) { // 当前选中列表中有视频文件
            if (incoming.isVideo()) { // 拟选中文件 是视频文件。
                onInValidate?.invoke("视频最多只能选择1个~~")
            } else { // 拟选中文件 不是视频文件。
                onInValidate?.invoke("不能同时选择图片和视频哦~")
            }
            return false
        } else { // 选中列表中无视频文件
            // When images are selected, an incoming item that is neither a video nor an image
            // falls through to the final true.
            if (selected.any { it.isImage() }) { // 选中列表中有图片
                if (incoming.isVideo()) { // 拟选中文件 是视频文件
                    onInValidate?.invoke("不能同时选择图片和视频哦~")
                    return false
                } else {
                    if (incoming.isImage()) {
                        // The count is checked before the item is added, so maxCount 9 with nine
                        // images selected rejects a tenth.
                        if (selected.size >= maxCount) {
                            onInValidate?.invoke("图片最多只能选择${maxCount}个~")
                            return false
                        } else {
                            return true
                        }
                    }
                }
            } else {
                // A selection with neither videos nor images, including an empty one, accepts any
                // item.
                return true
            }
        }
        return true
    }
}
