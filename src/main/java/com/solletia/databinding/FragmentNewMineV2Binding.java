/*
 * Wraps the fragment_new_mine_v2 layout, holding eight children of a ConstraintLayout root in
 * public final fields after inflate or bind has found them. One child, v_white_back, is an
 * included layout. bind finds its root view and wraps it in IncludeMineCenterTitleBinding, so that
 * field holds the nested binding rather than the view. The lookups run in a fixed order, and the
 * first missing ID ends bind with an exception that names it, so a returned instance has no null
 * fields.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class FragmentNewMineV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVipBg;

  @NonNull
  public final ImageView ivBottomBenefit;

  @NonNull
  public final ImageView ivLiveEntrance;

  @NonNull
  public final SimpleDraweeView ivVipBg;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView vStatus;

  /**
   * Holds the binding built over the included view, so that view's own children are reached
   * through this object.
   */
  @NonNull
  public final IncludeMineCenterTitleBinding vWhiteBack;

  /**
   * Typed only as View, so it offers base View methods unless the caller casts it.
   */
  @NonNull
  public final View viewTopBg;

  private FragmentNewMineV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipBg, @NonNull ImageView ivBottomBenefit,
      @NonNull ImageView ivLiveEntrance, @NonNull SimpleDraweeView ivVipBg,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull ImageView vStatus,
      @NonNull IncludeMineCenterTitleBinding vWhiteBack, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clVipBg = clVipBg;
    this.ivBottomBenefit = ivBottomBenefit;
    this.ivLiveEntrance = ivLiveEntrance;
    this.ivVipBg = ivVipBg;
    this.refreshLayout = refreshLayout;
    this.vStatus = vStatus;
    this.vWhiteBack = vWhiteBack;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below. attachToParent true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_mine_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineV2Binding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cl_vip_bg;
      ConstraintLayout clVipBg = rootView.findViewById(id);
      if (clVipBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_benefit;
      ImageView ivBottomBenefit = rootView.findViewById(id);
      if (ivBottomBenefit == null) {
        break missingId;
      }

      id = R.id.iv_live_entrance;
      ImageView ivLiveEntrance = rootView.findViewById(id);
      if (ivLiveEntrance == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      SimpleDraweeView ivVipBg = rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.v_status;
      ImageView vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_white_back;
      // The include is first looked up as a plain View, so if it is absent the error names
      // v_white_back before any nested bind runs.
      View vWhiteBack = rootView.findViewById(id);
      if (vWhiteBack == null) {
        break missingId;
      }
      // The wrapping runs here, before view_top_bg is checked, so
      // IncludeMineCenterTitleBinding.bind has already run even if a later lookup then fails.
      IncludeMineCenterTitleBinding binding_vWhiteBack = IncludeMineCenterTitleBinding.bind(vWhiteBack);

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentNewMineV2Binding((ConstraintLayout) rootView, clVipBg, ivBottomBenefit,
          ivLiveEntrance, ivVipBg, refreshLayout, vStatus, binding_vWhiteBack, viewTopBg);
    }
    // Example: with every view up to v_status present and v_white_back missing, id still equals
    // R.id.v_white_back, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
