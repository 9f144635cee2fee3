package com.solletia.picker.selector.validator

import com.solletia.picker.data.model.MediaItem

/**
 * Refuses a single file larger than maxSize bytes; toastMessage tells the user why.
 */
class MaxSizePreValidator(
    private val maxSize: Long,
    private val toastMessage: (() -> Unit)? = null
) : IPreSelectValidator {
    override fun preCheck(incoming: MediaItem, selected: List<MediaItem>): Boolean {
        val result = incoming.size <= maxSize
        if (!result) {
            toastMessage?.invoke()
        }
        return result
    }
}
