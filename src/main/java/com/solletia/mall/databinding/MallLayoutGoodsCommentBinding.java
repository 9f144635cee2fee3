/*
 * Binds the mall_layout_goods_comment tree, giving typed fields for nine views, among them a
 * StarBar, a TagFlowLayout and a RecyclerView, plus the RelativeLayout root. bind resolves eight
 * of them by id in a fixed order and throws on the first one missing. rlUserComment is not
 * searched for: it is the root itself, so it and getRoot always refer to the same object.
 * Instances exist only through bind, reached directly or through either inflate overload.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.StarBar;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallLayoutGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * Same object as rootView, so changes made through either reference affect the layout's root.
   */
  @NonNull
  public final RelativeLayout rlUserComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TagFlowLayout tflComment;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserComment;

  private MallLayoutGoodsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlUserComment, @NonNull RecyclerView rvComment,
      @NonNull StarBar starBar, @NonNull TagFlowLayout tflComment, @NonNull TextView tvMore,
      @NonNull TextView tvScore, @NonNull TextView tvUserComment) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlMore = rlMore;
    this.rlUserComment = rlUserComment;
    this.rvComment = rvComment;
    this.starBar = starBar;
    this.tflComment = tflComment;
    this.tvMore = tvMore;
    this.tvScore = tvScore;
    this.tvUserComment = tvUserComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens after inflation so that bind sees
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mall_layout_goods_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutGoodsCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      // No lookup is made: the root is taken directly, so this step cannot fail. id keeps the
      // rl_more value, which is harmless because any later break comes only after id is
      // reassigned.
      RelativeLayout rlUserComment = (RelativeLayout) rootView;

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tfl_comment;
      TagFlowLayout tflComment = rootView.findViewById(id);
      if (tflComment == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlUserComment, so both fields hold one
      // RelativeLayout. The cast fails for any other root type.
      return new MallLayoutGoodsCommentBinding((RelativeLayout) rootView, ivArrow, rlMore,
          rlUserComment, rvComment, starBar, tflComment, tvMore, tvScore, tvUserComment);
    }
    // For example, with star_bar absent, the checks stop right after rv_comment succeeds. The
    // message names star_bar, and the remaining four views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
