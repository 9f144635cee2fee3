/*
 * Pairs a tab name with the Fragment shown for it.
 */
package com.solletia.imageditor.model

import androidx.fragment.app.Fragment

data class GalleryItem(
    var name: String,
    var fragment: Fragment
)
