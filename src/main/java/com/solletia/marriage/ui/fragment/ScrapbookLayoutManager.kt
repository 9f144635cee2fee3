/*
 * A vertical, non-reversed linear list layout whose own vertical scrolling is turned off.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ScrapbookLayoutManager(context: Context?) :
    LinearLayoutManager(context, VERTICAL, false) {


    /**
     * Returning false stops the RecyclerView from scrolling its items vertically.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
