/*
 * Makes the consult view visible the moment the animation it listens to starts, so the view shows
 * for the whole animation; nothing happens when the animation ends or is cancelled.
 */
package com.solletia.marriage.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailHeaderBinding

class PhotoNoteDetailActivityHeaderAdapterChangeConsultBg(private val viewBinder: MarryActivityPhotoNoteDetailHeaderBinding) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        viewBinder.tvConsult.visibility = View.VISIBLE
    }
}
