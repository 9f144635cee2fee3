package com.solletia.marriage.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays a note's photos (at most 2 or 3, sized by CollectionPhotoAdapter to fill the width) out in
 * one row that the user cannot scroll, so a drag on the photos scrolls the list around them.
 */
internal class PhotoLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
