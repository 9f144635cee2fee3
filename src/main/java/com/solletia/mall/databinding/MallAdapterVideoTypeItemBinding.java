/*
 * Gives typed access to the mall_adapter_video_type_item layout. It has a ConstraintLayout root
 * containing an included section, a store logo drawee view, two text views and a CustomVideoView.
 * bind looks these up in a fixed order. As soon as the include's root view is found, bind wraps it
 * in its own MallAdapterCommonViewBinding. If a required view is missing, bind throws with the
 * name of the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallAdapterVideoTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view; the included views are reached through that binding's
   * fields.
   */
  @NonNull
  public final MallAdapterCommonViewBinding commonView;

  @NonNull
  public final SimpleDraweeView sdvStoreLogo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Found by id like the others; bind fails if the layout has no view under video_view or if that
   * view is not a CustomVideoView.
   */
  @NonNull
  public final CustomVideoView videoView;

  private MallAdapterVideoTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallAdapterCommonViewBinding commonView,
      @NonNull SimpleDraweeView sdvStoreLogo, @NonNull TextView tvCollect,
      @NonNull TextView tvStoreName, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.commonView = commonView;
    this.sdvStoreLogo = sdvStoreLogo;
    this.tvCollect = tvCollect;
    this.tvStoreName = tvStoreName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterVideoTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterVideoTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the next lines so that
    // bind gets the root.
    View root = inflater.inflate(R.layout.mall_adapter_video_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterVideoTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_view;
      // Kept as a plain View because it is passed straight to the nested binding's bind.
      View commonView = rootView.findViewById(id);
      if (commonView == null) {
        break missingId;
      }
      // This nested bind runs before sdv_store_logo and later ids are checked. Any exception it
      // throws for the included layout therefore surfaces ahead of a missing-view error for this
      // layout.
      MallAdapterCommonViewBinding binding_commonView = MallAdapterCommonViewBinding.bind(commonView);

      id = R.id.sdv_store_logo;
      SimpleDraweeView sdvStoreLogo = rootView.findViewById(id);
      if (sdvStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The generic findViewById casts at this assignment, so a view of another class under
      // video_view throws ClassCastException here.
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new MallAdapterVideoTypeItemBinding((ConstraintLayout) rootView, binding_commonView,
          sdvStoreLogo, tvCollect, tvStoreName, videoView);
    }
    // For example, if common_view, sdv_store_logo and tv_collect exist but tv_store_name does not,
    // id is R.id.tv_store_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
