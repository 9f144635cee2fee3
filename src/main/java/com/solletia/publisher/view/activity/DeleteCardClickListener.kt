/*
 * Debounced click handler that asks the publishing activity to show its delete-card dialog for the
 * card position fixed at construction.
 */
package com.solletia.publisher.view.activity

import android.view.View
import butterknife.internal.DebouncingOnClickListener

private class DeleteCardClickListener(
  private val activity: PublishMediaActivity, private val position: Int,
) : DebouncingOnClickListener() {

  override fun doClick(v: View?) {
    activity.showDeleteCardDialog(position)
  }
}
