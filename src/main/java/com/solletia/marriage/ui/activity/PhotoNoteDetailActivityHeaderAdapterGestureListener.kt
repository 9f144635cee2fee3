/*
 * Gesture callbacks that turn a double tap into a like. The double tap acts only once the Lottie
 * like animation has loaded and is not already playing. It then sets mDoubleLike and either
 * triggers the like button or, if the note is already liked, just replays the animation.
 */
package com.solletia.marriage.ui.activity

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding

class PhotoNoteDetailActivityHeaderAdapterGestureListener(private val activity: PhotoNoteDetailActivity) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true from onDown lets GestureDetector go on to deliver the rest of the gesture,
     * including double taps.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    /**
     * A confirmed single tap is not consumed here.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Skipping while lottieLike is animating keeps repeated double taps from restarting it.
        if (activity.mLottieLoadComplete && !(activity.mViewBinder as MarryActivityPhotoNoteDetailBinding).lottieLike.isAnimating) {
            activity.mDoubleLike = true
            // An unselected like button is clicked so its own listener runs. An already selected
            // one is never clicked, so a double tap cannot undo a like.
            if (!(activity.mViewBinder as MarryActivityPhotoNoteDetailBinding).tvLikeNum.isSelected) {
                (activity.mViewBinder as MarryActivityPhotoNoteDetailBinding).tvLikeNum.callOnClick()
            } else {
                (activity.mViewBinder as MarryActivityPhotoNoteDetailBinding).lottieLike.visibility =
                    View.VISIBLE
                (activity.mViewBinder as MarryActivityPhotoNoteDetailBinding).lottieLike.playAnimation()
            }
        }
        return true
    }
}
