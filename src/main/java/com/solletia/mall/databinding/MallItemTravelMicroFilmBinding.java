/*
 * Binds a micro film item: a RelativeLayout root holding one CustomVideoView, videoView. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the video view by ID
 * and builds the binding, or throws a NullPointerException naming the ID if it is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallItemTravelMicroFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomVideoView videoView;

  private MallItemTravelMicroFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemTravelMicroFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTravelMicroFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.mall_item_travel_micro_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTravelMicroFilmBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.video_view;
      // A view with this ID but not a CustomVideoView throws ClassCastException at this assignment
      // rather than taking the missing-ID path.
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new MallItemTravelMicroFilmBinding((RelativeLayout) rootView, videoView);
    }
    // Only one lookup exists, so a failure always names video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
