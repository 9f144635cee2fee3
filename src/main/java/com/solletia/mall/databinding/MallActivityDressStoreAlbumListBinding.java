/*
 * Binds the dress store album list screen, whose ConstraintLayout root carries a title bar layout,
 * a frame, a back image, a title text, a JHPullLayout and a RecyclerView. The inflate overloads
 * produce the view tree, and bind resolves all six children by id in order. The holder exists only
 * if none is missing, so its fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public final class MallActivityDressStoreAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id inside the root, distinct from the rootView field
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * The field name keeps the layout id spelling fl_statubar; renaming the id means renaming this
   * field and the lookup in bind.
   */
  @NonNull
  public final FrameLayout flStatubar;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private MallActivityDressStoreAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flStatubar,
      @NonNull ImageView ivBackBtn, @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.flStatubar = flStatubar;
    this.ivBackBtn = ivBackBtn;
    this.rfLayout = rfLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityDressStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityDressStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; attaching then happens once,
    // in the branch below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_dress_store_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityDressStoreAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which missing id is reported: if both cl_title_bar and rv_list
    // are absent, the message names cl_title_bar.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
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

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallActivityDressStoreAlbumListBinding((ConstraintLayout) rootView, clTitleBar,
          flStatubar, ivBackBtn, rfLayout, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
