/*
 * Binds the mall_store_live_vod_view layout, a ConstraintLayout holding two ImageViews and a
 * TextView. Either inflate overload builds the tree and passes its root to bind. bind resolves the
 * three children by ID and returns a holder only if all exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreLiveVodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivRightArrowIcon;

  @NonNull
  public final TextView tvLiveVod;

  private MallStoreLiveVodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveIcon, @NonNull ImageView ivRightArrowIcon,
      @NonNull TextView tvLiveVod) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
    this.ivRightArrowIcon = ivRightArrowIcon;
    this.tvLiveVod = tvLiveVod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreLiveVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreLiveVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added with addView after inflation and keeps the
    // layout params the inflater derived from parent.
    View root = inflater.inflate(R.layout.mall_store_live_vod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreLiveVodViewBinding bind(@NonNull View rootView) {
    int id;
    // If iv_live_icon is present but iv_right_arrow_icon is not, the second check breaks with id
    // set to R.id.iv_right_arrow_icon. The message reports that name, and tv_live_vod is never
    // looked up.
    missingId: {
      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_icon;
      ImageView ivRightArrowIcon = rootView.findViewById(id);
      if (ivRightArrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_live_vod;
      TextView tvLiveVod = rootView.findViewById(id);
      if (tvLiveVod == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the root to be a ConstraintLayout.
      return new MallStoreLiveVodViewBinding((ConstraintLayout) rootView, ivLiveIcon,
          ivRightArrowIcon, tvLiveVod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
