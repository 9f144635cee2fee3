/*
 * Binds the home_fragment_home layout to typed fields for its root ConstraintLayout and seventeen
 * children, among them a refresh layout, a ParentRecyclerView, a ViewFlipper, a MessageView and a
 * constraint Layer helper. Inflation goes through the inflate overloads, which always finish in
 * bind. bind resolves the children one after another and stops at the first one that is absent.
 * Only when all seventeen are found does it call the private constructor, so every public field of
 * a returned binding is non-null and final.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;
import com.solletia.application.widget.MessageView;
import com.solletia.component.widgets.recycleview.ParentRecyclerView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same object bind received, so its type is fixed by the layout's
   * top-level element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View defaultView;

  @NonNull
  public final MessageView flHomeMessage;

  @NonNull
  public final FrameLayout flIm;

  @NonNull
  public final FrameLayout flPostStatusHolder;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final ImageView ivPublish;

  /**
   * Layer is a ConstraintLayout helper that is itself a View, which is why findViewById can return
   * it like any other child.
   */
  @NonNull
  public final Layer layerAddress;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final ParentRecyclerView rvHome;

  @NonNull
  public final SimpleDraweeView svBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewFlipper vfSearchHint;

  private HomeFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPublish, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTitle, @NonNull View defaultView,
      @NonNull MessageView flHomeMessage, @NonNull FrameLayout flIm,
      @NonNull FrameLayout flPostStatusHolder, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivIconSearch, @NonNull ImageView ivPublish, @NonNull Layer layerAddress,
      @NonNull JHSmartRefreshLayout refreshLayout, @NonNull ParentRecyclerView rvHome,
      @NonNull SimpleDraweeView svBg, @NonNull TextView tvAddress, @NonNull TextView tvPublish,
      @NonNull ViewFlipper vfSearchHint) {
    this.rootView = rootView;
    this.clPublish = clPublish;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.defaultView = defaultView;
    this.flHomeMessage = flHomeMessage;
    this.flIm = flIm;
    this.flPostStatusHolder = flPostStatusHolder;
    this.ivArrowDown = ivArrowDown;
    this.ivIconSearch = ivIconSearch;
    this.ivPublish = ivPublish;
    this.layerAddress = layerAddress;
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
    this.svBg = svBg;
    this.tvAddress = tvAddress;
    this.tvPublish = tvPublish;
    this.vfSearchHint = vfSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the returned root has no parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind
    // needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      // Calling addView on parent means attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup leave at once with a single break, skipping the
    // constructor and falling through to the shared error path below.
    missingId: {
      id = R.id.cl_publish;
      // findViewById is generic, so the returned view is cast to ConstraintLayout at this
      // assignment; a view with this ID but a different type throws ClassCastException here rather
      // than taking the missing-view path.
      ConstraintLayout clPublish = rootView.findViewById(id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.default_view;
      View defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.fl_home_message;
      MessageView flHomeMessage = rootView.findViewById(id);
      if (flHomeMessage == null) {
        break missingId;
      }

      id = R.id.fl_im;
      FrameLayout flIm = rootView.findViewById(id);
      if (flIm == null) {
        break missingId;
      }

      id = R.id.fl_post_status_holder;
      FrameLayout flPostStatusHolder = rootView.findViewById(id);
      if (flPostStatusHolder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      ImageView ivIconSearch = rootView.findViewById(id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layer_address;
      Layer layerAddress = rootView.findViewById(id);
      if (layerAddress == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Typed as JHSmartRefreshLayout; whether that type actually matches the view in the layout
      // is checked only at run time, by the cast on assignment.
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home;
      ParentRecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      SimpleDraweeView svBg = rootView.findViewById(id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.vf_search_hint;
      ViewFlipper vfSearchHint = rootView.findViewById(id);
      if (vfSearchHint == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed, so a layout missing a
      // child reports the child first, even if its root is not a ConstraintLayout.
      return new HomeFragmentHomeBinding((ConstraintLayout) rootView, clPublish, clSearch, clTitle,
          defaultView, flHomeMessage, flIm, flPostStatusHolder, ivArrowDown, ivIconSearch, ivPublish,
          layerAddress, refreshLayout, rvHome, svBg, tvAddress, tvPublish, vfSearchHint);
    }
    // Resolves the failed numeric ID to its full resource name; for example, if tv_address is
    // absent, the lookups before it have all succeeded, and the message names R.id.tv_address
    // while tv_publish and vf_search_hint are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
