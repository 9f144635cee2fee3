/*
 * One-shot pre-draw listener that resumes the activity's postponed enter transition once the cover
 * view is about to draw.
 */
package com.solletia.marriage.ui.activity

import android.view.ViewTreeObserver

import androidx.fragment.app.FragmentActivity

import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding

class PhotoNoteDetailActivityInitIntentCoverPreDraw(
    private val viewBinder: MarryActivityPhotoNoteDetailBinding,
    private val activity: PhotoNoteDetailActivity
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing itself first means the transition is resumed only once, not on every later
        // frame.
        viewBinder.sdvCover.viewTreeObserver.removeOnPreDrawListener(this)
        if (activity.mContext is FragmentActivity) {
            (activity.mContext as FragmentActivity).supportStartPostponedEnterTransition()
        }
        // Returning true lets the pending frame draw.
        return true
    }
}
