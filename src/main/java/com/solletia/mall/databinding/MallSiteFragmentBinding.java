/*
 * Binds the site fragment layout: a LinearLayout root containing a FrameLayout, a RelativeLayout
 * and a CustomVideoView from the component service module. Callers either inflate through one of
 * the two static factories or pass an existing root to bind. On every path, bind must find all
 * three children by id before a binding is returned.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallSiteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a FrameLayout container; nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final CustomVideoView videoView;

  private MallSiteFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebView,
      @NonNull RelativeLayout rlVideo, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.rlVideo = rlVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSiteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_site_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSiteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If rl_video exists but video_view does not, id is left at video_view and the exception names
    // that resource. The message therefore points at the first absent view in lookup order.
    missingId: {
      id = R.id.fl_web_view;
      FrameLayout flWebView = rootView.findViewById(id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Children are searched anywhere below the root via findViewById, but the root itself must
      // be the LinearLayout declared in the layout or this cast fails.
      return new MallSiteFragmentBinding((LinearLayout) rootView, flWebView, rlVideo, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
