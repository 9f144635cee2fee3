package com.solletia.picker.selector.validator

import com.solletia.picker.data.model.MediaItem

/**
 * Checked after incoming was added: the selection may hold at most maxCount items.
 */
class MaxCountPostValidator(
    private val maxCount: Int,
    private val onInValidate: (() -> Unit)? = null
) : IPostSelectValidator {
    override fun postCheck(incoming: MediaItem, selected: List<MediaItem>): Boolean {
        val result = selected.size <= maxCount
        if (!result) {
            onInValidate?.invoke()
        }
        return result
    }
}
