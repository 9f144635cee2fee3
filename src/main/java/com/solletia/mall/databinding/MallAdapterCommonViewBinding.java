/*
 * Binds the common view layout: a ConstraintLayout root holding two ImageViews, a RecyclerView and
 * five TextViews. The inflate overloads create the tree and pass its root to bind. bind checks
 * eight ids in a fixed order and breaks out at the first one not found, so the error names it.
 * Otherwise bind builds an instance whose final fields point at those views for the binding's
 * whole life. getRoot hands back the ConstraintLayout for placing in a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterCommonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentIc;

  @NonNull
  public final ImageView ivLikeIc;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentWrap;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUnfold;

  private MallAdapterCommonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommentIc, @NonNull ImageView ivLikeIc, @NonNull RecyclerView rvTag,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvContentWrap, @NonNull TextView tvLikeCount,
      @NonNull TextView tvUnfold) {
    this.rootView = rootView;
    this.ivCommentIc = ivCommentIc;
    this.ivLikeIc = ivLikeIc;
    this.rvTag = rvTag;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvContentWrap = tvContentWrap;
    this.tvLikeCount = tvLikeCount;
    this.tvUnfold = tvUnfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the same object whose descendants the public
    // fields refer to.
    return rootView;
  }

  @NonNull
  public static MallAdapterCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a given parent only provides layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_adapter_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCommonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order iv_comment_ic, iv_like_ic, rv_tag, tv_comment_count, tv_content,
    // tv_content_wrap, tv_like_count, tv_unfold. If both rv_tag and tv_unfold are missing, only
    // rv_tag is reported, because the first break ends the search.
    missingId: {
      id = R.id.iv_comment_ic;
      ImageView ivCommentIc = rootView.findViewById(id);
      if (ivCommentIc == null) {
        break missingId;
      }

      id = R.id.iv_like_ic;
      ImageView ivLikeIc = rootView.findViewById(id);
      if (ivLikeIc == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // If a view with id rv_tag exists but is not a RecyclerView, the typed assignment throws
      // ClassCastException instead of breaking out.
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_wrap;
      TextView tvContentWrap = rootView.findViewById(id);
      if (tvContentWrap == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = rootView.findViewById(id);
      if (tvUnfold == null) {
        break missingId;
      }

      // Runs only after all eight checks pass; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new MallAdapterCommonViewBinding((ConstraintLayout) rootView, ivCommentIc, ivLikeIc,
          rvTag, tvCommentCount, tvContent, tvContentWrap, tvLikeCount, tvUnfold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of whichever id was stored last before the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
