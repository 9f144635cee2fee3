/*
 * One-time global layout listener that measures the note header after its first layout. It stores
 * the header height, the consult view's top and the card sticky threshold in headerAdapter.
 */
package com.solletia.marriage.ui.activity

import android.content.Context
import android.view.ViewTreeObserver

import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailHeaderBinding

class PhotoNoteDetailActivityHeaderAdapterLayoutListener(
    private val viewBinder: MarryActivityPhotoNoteDetailHeaderBinding,
    private val headerAdapter: PhotoNoteDetailActivity.HeaderAdapter,
    private val context: Context
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first means the measurements are taken only on the first layout pass.
        viewBinder.llHeader.viewTreeObserver.removeOnGlobalLayoutListener(this)
        headerAdapter.mHeaderHeight = viewBinder.llHeader.measuredHeight
        headerAdapter.mConsultStickyTop = viewBinder.tvConsult.top
        // The sticky threshold is the card container's top, plus 12dp converted by dip2px, plus
        // the card list's measured height.
        headerAdapter.mCardStickyTop =
            viewBinder.clCard.top + headerAdapter.dip2px(
                context,
                12f
            ) + viewBinder.rvCard.measuredHeight
    }
}
