/*
 * Binds the three views of VideoPreActivity by id, from the window's decor view by default or from
 * a given root, and unbind nulls them again. findRequiredViewAsType fails when a view is missing
 * or of another type.
 */
package com.solletia.im.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.im.R;

public class VideoPreActivity_ViewBinding implements Unbinder {
  private VideoPreActivity target;

  @UiThread
  public VideoPreActivity_ViewBinding(VideoPreActivity target) {
    // Searching the decor view lets ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreActivity_ViewBinding(VideoPreActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.custom_video_view, "field 'mVideoView'", CustomVideoView.class);
    target.mBackFl = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'mBackFl'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBackFl = null;
    target.mProgressBar = null;
  }
}
