/*
 * Binds the views of a comment row layout to typed fields. It covers a nested content container, a
 * like icon and count, two drawee images, name, tag, content, reply and time text, and a divider.
 * inflate builds the tree and calls bind. bind looks up each of the eleven children by id, in
 * alphabetical order of id name, and passes them with the root to the private constructor. A
 * missing child aborts the bind with an exception naming the first absent id.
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

public final class MarryItemStrategyCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is distinct from clContent, which is a ConstraintLayout nested inside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view type with id v_divide satisfies bind and this lookup
   * cannot fail on type.
   */
  @NonNull
  public final View vDivide;

  /**
   * Private, so every instance carries the eleven non-null children bind found.
   */
  private MarryItemStrategyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLike,
      @NonNull SimpleDraweeView sdvHeaderFlag, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvNameTag, @NonNull TextView tvReplay, @NonNull TextView tvTime,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLike = ivLike;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemStrategyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns an unattached root with no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemStrategyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the add is a separate step so that bind always
    // runs on the root.
    View root = inflater.inflate(R.layout.marry_item_strategy_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, or ClassCastException when the root or a
   * typed child has the wrong class.
   */
  @NonNull
  public static MarryItemStrategyCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving through break keeps id at the failing lookup for the message after the block.
    missingId: {
      id = R.id.cl_content;
      // The cast to ConstraintLayout happens at this assignment, so a view of another type under
      // cl_content throws ClassCastException here.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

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

      id = R.id.v_divide;
      // The last lookup; reaching the return below means every id resolved.
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root of another type fails only
      // when all children exist.
      return new MarryItemStrategyCommentBinding((ConstraintLayout) rootView, clContent, ivLike,
          sdvHeaderFlag, sdvImage, tvContent, tvLikeCount, tvName, tvNameTag, tvReplay, tvTime,
          vDivide);
    }
    // Only one id is reported; with tv_name and tv_time both absent, the message names tv_name,
    // which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
