/*
 * Shows the fragment's already-followed icon when an animation starts and hides it again 2500 ms
 * after that animation ends.
 */
package com.solletia.marriage.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HasFollowAnimatorListener(private val fragment: VideoNoteDetailFragment) : AnimatorListenerAdapter() {
  override fun onAnimationStart(animation: Animator?) {
    fragment.mViewBinder.ivHasFollow.visibility = View.VISIBLE
  }

  override fun onAnimationEnd(animation: Animator?) {
    // The hide is posted to the icon view itself, so the delay counts from the end of the
    // animation, not from its start.
    fragment.mViewBinder.ivHasFollow.postDelayed({
      fragment.mViewBinder?.ivHasFollow?.visibility = View.GONE
    }, 2500)
  }
}
