/*
 * Chains two animations on the video note detail fragment. When the animation it listens to ends,
 * it sets the follow icon to GONE, so the icon takes no layout space, and then starts the given
 * in-animator.
 */
package com.solletia.marriage.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

class FollowHideAnimatorListener constructor(private val fragment: VideoNoteDetailFragment, private val inAnimator: ValueAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        fragment.mViewBinder.ivFollow.visibility = View.GONE
        inAnimator.start()
    }
}
