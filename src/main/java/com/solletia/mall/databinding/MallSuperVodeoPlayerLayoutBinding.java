/*
 * Binds the mall_super_vodeo_player_layout layout, whose RelativeLayout root holds the project's
 * MediaController, two FrameLayouts and a VideoView. bind looks up those four children by ID and
 * takes videoInnerContainer from the root itself, so that field and getRoot return the same
 * object. Both inflate overloads end in bind, which throws a NullPointerException naming the first
 * missing ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.album.custom.MediaController;

public final class MallSuperVodeoPlayerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is the MediaController from the album.custom package, not android.widget.MediaController;
   * the view under the controller ID must be of that class.
   */
  public final MediaController controller;

  public final FrameLayout progressbar;

  public final FrameLayout videoCloseView;

  /**
   * Always the root view itself, not a separate child; see bind.
   */
  public final RelativeLayout videoInnerContainer;

  public final VideoView videoView;

  private MallSuperVodeoPlayerLayoutBinding(RelativeLayout rootView, MediaController controller,
      FrameLayout progressbar, FrameLayout videoCloseView, RelativeLayout videoInnerContainer,
      VideoView videoView) {
    this.rootView = rootView;
    this.controller = controller;
    this.progressbar = progressbar;
    this.videoCloseView = videoCloseView;
    this.videoInnerContainer = videoInnerContainer;
    this.videoView = videoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MallSuperVodeoPlayerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallSuperVodeoPlayerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mall_super_vodeo_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallSuperVodeoPlayerLayoutBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.controller;
      MediaController controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.progressbar;
      FrameLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.video_close_view;
      FrameLayout videoCloseView = rootView.findViewById(id);
      if (videoCloseView == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so this step cannot break out, but a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new MallSuperVodeoPlayerLayoutBinding((RelativeLayout) rootView, controller, progressbar,
          videoCloseView, videoInnerContainer, videoView);
    }
    // This is reached only by a break, so id is the ID of controller, progressbar,
    // video_close_view or video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
