/*
 * Handles a debounced tap on one comment row: nothing happens unless the adapter's ciw is
 * non-empty, and then the tap is tracked with the adapter's mTrackData and ciw is opened with
 * scroll-to-comment parameters for this item's commentId.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.CommentItemVo

class CommentItemClickListener(
    private val adapter: NoteCollectionItemFragment.CommentAdapter,
    private val fragment: NoteCollectionItemFragment,
    private val item: CommentItemVo
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        if (!adapter.ciw.isNullOrEmpty()) {
            // When mTrackData is null only the tracking is skipped; the page is still opened.
            adapter.mTrackData?.also {
                it.trackTap(fragment, "collection_page_element_click")
            }

            CiwHelper.startActivity(adapter.ciw + "&isScrollToComment=1&commentId=" + item.commentId)
        }
    }
}
