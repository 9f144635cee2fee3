/*
 * Binds a layout with a RelativeLayout root to typed fields for a ConstraintLayout, two plain line
 * views, a RecyclerView and a label TextView. inflate builds the tree and hands its root to bind.
 * bind looks up each child by ID in a fixed order and passes them to the private constructor. The
 * root also serves as rlRecommend, so that field and getRoot return the same object. A missing ID
 * ends binding with a NullPointerException naming it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallLayoutGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRecommend;

  /**
   * guessLineLeft and guessLineRight are plain Views, so any view class with these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View guessLineLeft;

  @NonNull
  public final View guessLineRight;

  /**
   * Same object as rootView, assigned in bind from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvLabelRecommend;

  private MallLayoutGoodsRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRecommend, @NonNull View guessLineLeft,
      @NonNull View guessLineRight, @NonNull RelativeLayout rlRecommend,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvLabelRecommend) {
    this.rootView = rootView;
    this.clRecommend = clRecommend;
    this.guessLineLeft = guessLineLeft;
    this.guessLineRight = guessLineRight;
    this.rlRecommend = rlRecommend;
    this.rvRecommend = rvRecommend;
    this.tvLabelRecommend = tvLabelRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root and the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.mall_layout_goods_recommend, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutGoodsRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cl_recommend;
      // findViewById searches the root and every descendant, so the child may sit at any depth.
      ConstraintLayout clRecommend = rootView.findViewById(id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.guess_line_left;
      View guessLineLeft = rootView.findViewById(id);
      if (guessLineLeft == null) {
        break missingId;
      }

      id = R.id.guess_line_right;
      View guessLineRight = rootView.findViewById(id);
      if (guessLineRight == null) {
        break missingId;
      }

      // No lookup here, so id keeps the guess_line_right value; a root of another type throws
      // ClassCastException.
      RelativeLayout rlRecommend = (RelativeLayout) rootView;

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_label_recommend;
      TextView tvLabelRecommend = rootView.findViewById(id);
      if (tvLabelRecommend == null) {
        break missingId;
      }

      // All five lookups returned views; the root is cast once more for rootView.
      return new MallLayoutGoodsRecommendBinding((RelativeLayout) rootView, clRecommend,
          guessLineLeft, guessLineRight, rlRecommend, rvRecommend, tvLabelRecommend);
    }
    // id still holds the ID that came back null; with cl_recommend and rv_recommend both missing,
    // cl_recommend is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
