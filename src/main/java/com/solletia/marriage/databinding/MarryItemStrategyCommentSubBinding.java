/*
 * Binds the sub-comment row, a ConstraintLayout root holding a nested ConstraintLayout, a like
 * icon, a SimpleDraweeView image and seven TextViews, to public fields. inflate builds the tree
 * and calls bind. bind looks up the ten children one by one, stops at the first absent id, and
 * builds the wrapper only when all ten are found. A failed lookup ends in a NullPointerException
 * whose message carries that id's resource name, so a layout edit that drops or renames a view
 * shows up at bind time.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemStrategyCommentSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id inside the root, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  private MarryItemStrategyCommentSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ImageView ivLike,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLookMore, @NonNull TextView tvName,
      @NonNull TextView tvNameTag, @NonNull TextView tvReplay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.ivLike = ivLike;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvLookMore = tvLookMore;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemStrategyCommentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemStrategyCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // without adding it. The addView below does the attaching, so an attachToParent of true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.marry_item_strategy_comment_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemStrategyCommentSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields. id is reassigned before each one, so the failure
      // path always knows which id was being sought.
      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      // Example: if tv_content is absent, the three views found above are dropped, control leaves
      // the block with id equal to R.id.tv_content, and no wrapper is created.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = rootView.findViewById(id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which makes every field
      // non-null. The root cast fails with ClassCastException unless the root is a
      // ConstraintLayout.
      return new MarryItemStrategyCommentSubBinding((ConstraintLayout) rootView, clComment, ivLike,
          sdvImage, tvContent, tvLikeCount, tvLookMore, tvName, tvNameTag, tvReplay, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
