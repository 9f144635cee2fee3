/*
 * Shows the fade overlay only when the tag list is at least as wide as the hint text. Because it
 * compares measured widths, it has to run after measuring, such as on pre-draw.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import com.solletia.marriage.databinding.MarryAdapterDiaryMultipleChoiceOneBinding

/**
 * A [Runnable] for the lambda passed to
 * doOnPreDraw.
 */
internal class MultipleChoiceFadeVisibilityUpdater(
    private val view: View,
    private val viewBinder_: MarryAdapterDiaryMultipleChoiceOneBinding) : Runnable {
  override fun run() {
    viewBinder_.vFade.visibility = if (viewBinder_.rvTab.measuredWidth >= viewBinder_.tvHint.measuredWidth) View.VISIBLE else View.GONE
  }
}
