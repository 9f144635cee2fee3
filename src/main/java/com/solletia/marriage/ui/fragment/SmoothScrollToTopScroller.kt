/*
 * Smooth scroller that ends a vertical scroll with the target item aligned to the top of the list.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScrollToTopScroller(
    context: Context
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
