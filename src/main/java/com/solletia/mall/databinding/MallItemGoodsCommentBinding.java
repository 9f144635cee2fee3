/*
 * Wraps the comment-item layout and holds typed references to its five child views, so callers use
 * fields instead of repeated lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind finds each child by id in a fixed order and builds the instance through the private
 * constructor. bind is the only path that creates an instance, so each public field is set once
 * from a checked, non-null lookup. If any lookup fails, bind throws a NullPointerException that
 * names the missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallItemGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivComment;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RelativeLayout rlImageNum;

  @NonNull
  public final TextView tvNum;

  private MallItemGoodsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivComment, @NonNull ImageView ivPic,
      @NonNull ImageView ivVideoPlay, @NonNull RelativeLayout rlImageNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
    this.rlImageNum = rlImageNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent then only supplies layout params, and
    // attaching happens below. This way bind receives the layout's own root instead of the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.mall_item_goods_comment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break from this labeled block leaves id
    // holding the first view that was missing, for the message below.
    missingId: {
      id = R.id.iv_comment;
      SimpleDraweeView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.rl_image_num;
      RelativeLayout rlImageNum = rootView.findViewById(id);
      if (rlImageNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MallItemGoodsCommentBinding((RelativeLayout) rootView, ivComment, ivPic,
          ivVideoPlay, rlImageNum, tvNum);
    }
    // Converts the numeric id to its resource name of the form package:id/entry, so a missing
    // iv_pic yields a message ending in id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
