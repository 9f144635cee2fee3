/*
 * Binds mall_pop_guide_pull_to_second_floor, a RelativeLayout root with one required ImageView.
 * inflate creates the tree and calls bind. bind looks up iv_icon, throws naming it if it is
 * absent, and otherwise casts the root and stores both views.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallPopGuidePullToSecondFloorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private MallPopGuidePullToSecondFloorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPopGuidePullToSecondFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPopGuidePullToSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach; the parent only shapes layout params. A true
    // attachToParent adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_pop_guide_pull_to_second_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPopGuidePullToSecondFloorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.iv_icon;
    // findViewById searches the root and all of its descendants, so this is null only when no view
    // in the tree carries iv_icon.
    ImageView ivIcon = rootView.findViewById(id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup, so a missing iv_icon is reported before a root of
    // the wrong type could raise a ClassCastException.
    return new MallPopGuidePullToSecondFloorBinding((RelativeLayout) rootView, ivIcon);
  }
}
