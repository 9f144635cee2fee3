/*
 * Pre-select validator that looks only at the selection's size, never at the incoming item.
 */
package com.solletia.picker.selector.validator

import com.solletia.picker.data.model.MediaItem

/**
 * Refuses a new pick once maxCount items are selected.
 */
class MaxCountPreValidator(
    private val maxCount: Int,
    private val onInValidate: (() -> Unit)? = null
) : IPreSelectValidator {
    override fun preCheck(incoming: MediaItem, selected: List<MediaItem>): Boolean {
        // With maxCount 9, eight selected passes and nine refuses; maxCount 0 refuses every pick.
        val result = selected.size < maxCount
        if (!result) {
            onInValidate?.invoke()
        }
        return result
    }
}
