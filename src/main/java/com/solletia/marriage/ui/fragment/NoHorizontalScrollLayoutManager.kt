/*
 * Horizontal row layout whose canScrollHorizontally is always false, so users cannot drag the row.
 */
package com.solletia.marriage.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

class NoHorizontalScrollLayoutManager: LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
