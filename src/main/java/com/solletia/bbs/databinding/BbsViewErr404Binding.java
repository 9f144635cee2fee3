/*
 * Binds a layout rooted at a NestedScrollView and keeps typed references to twelve of its
 * children: one ConstraintLayout, one Group, one ImageView, one RecyclerView, seven TextViews and
 * one plain View. Instances come only from bind, reached either directly or through inflate once
 * the layout resource has been inflated. bind checks the children in a fixed order and throws on
 * the first id it cannot find, so any binding that exists has every field set.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsViewErr404Binding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the cast in bind, so getRoot returns it without any further
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMoreBtn;

  /**
   * A Group is a ConstraintLayout helper rather than a container, but findViewById still returns
   * it because it is a View with its own id.
   */
  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvBottomMoreBtn;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind accepts any view type for v_line.
   */
  @NonNull
  public final View vLine;

  private BbsViewErr404Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMoreBtn, @NonNull Group groupRecommend,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvBottomMoreBtn, @NonNull TextView tvLeftBtn, @NonNull TextView tvMoreText,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvRightBtn,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clMoreBtn = clMoreBtn;
    this.groupRecommend = groupRecommend;
    this.ivIcon = ivIcon;
    this.rvRecommend = rvRecommend;
    this.tvBottomMoreBtn = tvBottomMoreBtn;
    this.tvLeftBtn = tvLeftBtn;
    this.tvMoreText = tvMoreText;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRightBtn = tvRightBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsViewErr404Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsViewErr404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with parent's layout parameters, while
    // attachToRoot false keeps the return value as the NestedScrollView root.
    View root = inflater.inflate(R.layout.bbs_view_err_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsViewErr404Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The twelve lookups run in field order and stop at the first null, so later views are never
    // searched and the constructor is skipped.
    missingId: {
      id = R.id.cl_more_btn;
      ConstraintLayout clMoreBtn = rootView.findViewById(id);
      if (clMoreBtn == null) {
        break missingId;
      }

      id = R.id.group_recommend;
      Group groupRecommend = rootView.findViewById(id);
      if (groupRecommend == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_bottom_more_btn;
      TextView tvBottomMoreBtn = rootView.findViewById(id);
      if (tvBottomMoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = rootView.findViewById(id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the layout root is some other
      // type, and this happens before any missing-view message.
      return new BbsViewErr404Binding((NestedScrollView) rootView, clMoreBtn, groupRecommend, ivIcon,
          rvRecommend, tvBottomMoreBtn, tvLeftBtn, tvMoreText, tvRecommendTitle, tvRightBtn,
          tvSubTitle, tvTitle, vLine);
    }
    // Reached only through a break, so id holds the failing view's id, and the message appends its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
