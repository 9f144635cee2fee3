package com.solletia.publisher.view.activity

import com.alibaba.android.arouter.launcher.ARouter

private class VideoFrameSelectAction(private val activity: PublishMediaActivity) : () -> Unit {

  /**
   * The picker is given whatever mVideoPath holds at the moment of invocation.
   */
  override fun invoke() {
    // 10014 is the request code under which the chosen frame comes back
    ARouter.getInstance().build("/hbh_image_editor/VideoSelectFrameActivity")
      .withString("pick_video_path_key", activity.mVideoPath)
      .navigation(activity, 10014)
  }
}
