/*
 * Callback that forwards each invocation to the activity's deleteVideo method.
 */
package com.solletia.publisher.view.activity

private class DeleteVideoAction(private val activity: PublishMediaActivity) : () -> Unit {

  override fun invoke() {
    activity.deleteVideo()
  }
}
