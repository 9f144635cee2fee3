/*
 * Holds optional finish-button text, which defaults to null.
 */
package com.solletia.picker.selector.config

data class SelectorViewConfig(
    val finishBtnText : String? = null
)
