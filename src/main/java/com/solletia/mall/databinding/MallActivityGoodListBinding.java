/*
 * Wraps the views of mall_activity_good_list under a ConstraintLayout root: a title bar with a
 * back button and title text, a FrameLayout named fl_statubar and a FrameLayout container. inflate
 * creates the root and hands it to bind. bind resolves the five child views by id in a fixed order
 * and stops at the first one it cannot find. A caller uses getRoot as the content view and the
 * public fields to reach each child.
 */
package com.solletia.mall.databinding;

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

import com.solletia.mall.R;

public final class MallActivityGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flStatubar;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvTitle;

  private MallActivityGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout container,
      @NonNull FrameLayout flStatubar, @NonNull ImageView ivBackBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.container = container;
    this.flStatubar = flStatubar;
    this.ivBackBtn = ivBackBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout_ attributes on the root are ignored until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that the returned view is this layout's root,
    // not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityGoodListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Lookups run in the order below, so when several views are missing, only the first is
    // reported, starting with cl_title_bar.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_statubar;
      FrameLayout flStatubar = rootView.findViewById(id);
      if (flStatubar == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up by id; a root of any other type throws ClassCastException.
      return new MallActivityGoodListBinding((ConstraintLayout) rootView, clTitleBar, container,
          flStatubar, ivBackBtn, tvTitle);
    }
    // The thrown NullPointerException carries the resource name; for example, a missing back
    // button gives a message ending in ":id/iv_back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
