/*
 * Smooth scroller that aligns the scrolled-to item with the top edge of the list.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class IndustrySnapToStartScroller(context: Context): LinearSmoothScroller(context)  {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
