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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

/**
 * Binds the layout_main_tab_hbh_view layout, which has a ConstraintLayout root, to a FrameLayout
 * container, a point ImageView, a SimpleDraweeView tab icon and a tab title TextView. The root is
 * also exposed a second time as llTab. The inflate overloads inflate, optionally add the root to a
 * parent, and call bind. bind checks the children in a fixed order and throws, naming the id, at
 * the first one not found.
 */
public final class LayoutMainTabHbhViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final SimpleDraweeView sivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutMainTabHbhViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContain, @NonNull ImageView ivPoint, @NonNull ConstraintLayout llTab,
      @NonNull SimpleDraweeView sivTabIcon, @NonNull TextView tvTabTitle) {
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
  public static LayoutMainTabHbhViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabHbhViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; the attach step is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_main_tab_hbh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabHbhViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Order matters for which error surfaces. fl_contain and iv_point are checked first, then the
    // root is cast for llTab, and only then are siv_tab_icon and tv_tab_title looked up. A missing
    // fl_contain is therefore reported before any cast is attempted.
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

      // If the root is not a ConstraintLayout, this throws ClassCastException, not the
      // missing-view error, and the last two lookups never run.
      ConstraintLayout llTab = (ConstraintLayout) rootView;

      id = R.id.siv_tab_icon;
      SimpleDraweeView sivTabIcon = rootView.findViewById(id);
      if (sivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // All four looked-up children are non-null by this point. The second cast repeats the one
      // made for llTab, so both fields refer to the same root.
      return new LayoutMainTabHbhViewBinding((ConstraintLayout) rootView, flContain, ivPoint, llTab,
          sivTabIcon, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
