/*
 * Pairs a filter's display name with the color matrix it applies.
 */
package com.solletia.imageditor.model

data class FilterItem(
    var name: String,
    var colorMatrix: FloatArray
)
