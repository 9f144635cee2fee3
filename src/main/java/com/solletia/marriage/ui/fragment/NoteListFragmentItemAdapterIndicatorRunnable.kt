/*
 * Wraps a request for a fresh layout pass on the dots indicator as a Runnable.
 */
package com.solletia.marriage.ui.fragment

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class NoteListFragmentItemAdapterIndicatorRunnable(val indicator: BaseDotsIndicator):Runnable {
    override fun run() {
        indicator.requestLayout()
    }
}
