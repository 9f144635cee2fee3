/*
 * Binds the lottie_menu_hbh_item layout, rooted at a ConstraintLayout, to typed references for a
 * FrameLayout, an ImageView, a LottieAnimationView, a TextView and the root itself. Each inflate
 * overload inflates without attaching, adds the view to parent if asked, then calls bind, which
 * checks the children in a fixed order and throws if one is missing.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solletia.R;

public final class LottieMenuHbhItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView ivPoint;

  /**
   * The root view itself rather than a child looked up by ID, so it is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final LottieAnimationView sivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private LottieMenuHbhItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContain, @NonNull ImageView ivPoint,
      @NonNull ConstraintLayout llTab, @NonNull LottieAnimationView sivTabIcon,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.ivPoint = ivPoint;
    this.llTab = llTab;
    this.sivTabIcon = sivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieMenuHbhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieMenuHbhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; when attachToParent is true, parent must be
    // non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.lottie_menu_hbh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieMenuHbhItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      // The cast comes after two lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the later missing-ID checks.
      ConstraintLayout llTab = (ConstraintLayout) rootView;

      id = R.id.siv_tab_icon;
      LottieAnimationView sivTabIcon = rootView.findViewById(id);
      if (sivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LottieMenuHbhItemBinding((ConstraintLayout) rootView, flContain, ivPoint, llTab,
          sivTabIcon, tvTabTitle);
    }
    // Reached only through a break, when id holds the first ID not found; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
