/*
 * Maps the mv_select_cover_actiivty layout onto typed fields: a toolbar container, a frame, three
 * image views, a RecyclerView and two text views. Both inflate overloads end in bind, which checks
 * the eight children by ID in a fixed order and throws for the first one absent. The instance is
 * built only when all eight resolve, so every public field is non-null afterwards. The root is
 * cast to ConstraintLayout without checking its type first.
 */
package com.solletia.mv.databinding;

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

import com.solletia.mv.R;

public final class MvSelectCoverActiivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flCoverWrap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTitle;

  private MvSelectCoverActiivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flCoverWrap,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivSelect,
      @NonNull RecyclerView rvCover, @NonNull TextView tvMine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flCoverWrap = flCoverWrap;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.rvCover = rvCover;
    this.tvMine = tvMine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvSelectCoverActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvSelectCoverActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated ConstraintLayout is returned rather than the
    // parent. With attachToParent true it is added to parent afterwards, which then must be
    // non-null.
    View root = inflater.inflate(R.layout.mv_select_cover_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvSelectCoverActiivtyBinding bind(@NonNull View rootView) {
    int id;
    // If iv_cover is missing, the first three lookups succeed and id then holds R.id.iv_cover. The
    // break skips the constructor, and getResourceName turns that ID into its package:id/iv_cover
    // form for the message.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_cover_wrap;
      FrameLayout flCoverWrap = rootView.findViewById(id);
      if (flCoverWrap == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = rootView.findViewById(id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      return new MvSelectCoverActiivtyBinding((ConstraintLayout) rootView, clToolbar, flCoverWrap,
          ivBack, ivCover, ivSelect, rvCover, tvMine, tvTitle);
    }
    // Reached only through a break. It uses the root view's resources to turn the numeric ID into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
