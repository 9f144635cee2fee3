/*
 * A single-method interface taking an incoming item and the current selection, returning a
 * Boolean.
 */
package com.solletia.picker.selector.validator

import com.solletia.picker.data.model.MediaItem

fun interface IPostSelectValidator {
    fun postCheck(incoming: MediaItem, selected: List<MediaItem>): Boolean
}
