/*
 * Binds the mall_activity_cameraman layout, whose root is a RelativeLayout, to fourteen typed
 * references covering a header area, a works RecyclerView, a ScrollableLayout, a StateLayout and
 * two bottom buttons. The inflate methods load the layout and hand its root to bind. bind looks up
 * thirteen ids in a fixed order, stops at the first one not found and reports its resource name.
 * Only when every lookup succeeds does it construct the holder, whose fields are final and set
 * once, so each holder is tied to one inflated tree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;

/**
 * 摄影师
 */
public final class MallActivityCameramanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadCovering;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llHeadHolder;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvHeadBg;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvBottomButton1;

  @NonNull
  public final TextView tvBottomButton2;

  @NonNull
  public final TextView tvWorksTitle;

  /**
   * Private so that holders come only from bind, which has already checked every view for null;
   * the parameter order must match the argument order of the call in bind.
   */
  private MallActivityCameramanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadCovering, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llHeadHolder, @NonNull LinearLayout llHeadView,
      @NonNull LinearLayout llStatusBar, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvWorks,
      @NonNull ScrollableLayout scrollableLayout, @NonNull SimpleDraweeView sdvHeadBg,
      @NonNull StateLayout stateLayout, @NonNull TextView tvBottomButton1,
      @NonNull TextView tvBottomButton2, @NonNull TextView tvWorksTitle) {
    this.rootView = rootView;
    this.ivHeadCovering = ivHeadCovering;
    this.llBottomButton = llBottomButton;
    this.llHeadHolder = llHeadHolder;
    this.llHeadView = llHeadView;
    this.llStatusBar = llStatusBar;
    this.llTop = llTop;
    this.rlRoot = rlRoot;
    this.rvWorks = rvWorks;
    this.scrollableLayout = scrollableLayout;
    this.sdvHeadBg = sdvHeadBg;
    this.stateLayout = stateLayout;
    this.tvBottomButton1 = tvBottomButton1;
    this.tvBottomButton2 = tvBottomButton2;
    this.tvWorksTitle = tvWorksTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCameramanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCameramanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params matching that
    // parent, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.mall_activity_cameraman, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCameramanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the last id tried; the return at its end is the only way out without throwing.
    // Example: if ll_head_view is absent, iv_head_covering, ll_bottom_button and ll_head_holder
    // resolve, id then holds R.id.ll_head_view, and the exception names that id.
    missingId: {
      id = R.id.iv_head_covering;
      ImageView ivHeadCovering = rootView.findViewById(id);
      if (ivHeadCovering == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_head_holder;
      LinearLayout llHeadHolder = rootView.findViewById(id);
      if (llHeadHolder == null) {
        break missingId;
      }

      id = R.id.ll_head_view;
      LinearLayout llHeadView = rootView.findViewById(id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // This step sets no id and does no lookup, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message; the same root is passed again as the
      // first constructor argument.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_works;
      RecyclerView rvWorks = rootView.findViewById(id);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_head_bg;
      SimpleDraweeView sdvHeadBg = rootView.findViewById(id);
      if (sdvHeadBg == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button1;
      TextView tvBottomButton1 = rootView.findViewById(id);
      if (tvBottomButton1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_button2;
      TextView tvBottomButton2 = rootView.findViewById(id);
      if (tvBottomButton2 == null) {
        break missingId;
      }

      id = R.id.tv_works_title;
      TextView tvWorksTitle = rootView.findViewById(id);
      if (tvWorksTitle == null) {
        break missingId;
      }

      return new MallActivityCameramanBinding((RelativeLayout) rootView, ivHeadCovering,
          llBottomButton, llHeadHolder, llHeadView, llStatusBar, llTop, rlRoot, rvWorks,
          scrollableLayout, sdvHeadBg, stateLayout, tvBottomButton1, tvBottomButton2, tvWorksTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
