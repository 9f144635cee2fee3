/*
 * A horizontal, non-reversed linear layout that refuses horizontal scrolling, so its row stays
 * fixed in place.
 */
package com.solletia.marriage.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

internal class NonScrollingLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }


}
