/*
 * A confirm validator that passes when the selection has at least minCount items, then runs the
 * matching optional callback.
 */
package com.solletia.picker.selector.validator

import com.solletia.picker.data.model.MediaItem

class MinCountConfirmValidator(
    private val minCount: Int,
    private val onValidatePassed: (() -> Unit)? = null,
    private val onInValidate: (() -> Unit)? = null
) : IConfirmValidator {
    override fun check(incoming: MediaItem, selected: List<MediaItem>): Boolean {
        // The incoming item is ignored here, so minCount 2 with one item selected returns false.
        val result = selected.size >= minCount
        if (result) {
            onValidatePassed?.invoke()
        } else {
            onInValidate?.invoke()
        }
        return result
    }
}
