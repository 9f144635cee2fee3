/*
 * Wraps a layout whose root is a ConstraintLayout and holds references to twelve children, so
 * callers can set them up without looking them up again. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id in field order and throws, naming the
 * first id it cannot find. The instance is immutable once built and always refers to the view tree
 * passed to bind.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.StarBar;
import com.solletia.mall.R;

public final class MallViewDressCommentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAllBtn, ivRightArrow and tvAllBtn are looked up as three separate children, and bind
   * requires each of them.
   */
  @NonNull
  public final ConstraintLayout clAllBtn;

  /**
   * Same id name as the TagFlowLayout in MallViewCommentChildBinding but typed RecyclerView here,
   * so binding a layout with the other class under this id fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView commentFlowLayout;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * line and viewBottomLine are two separate plain Views with different ids, and both must be
   * present.
   */
  @NonNull
  public final View line;

  /**
   * llRoot is a child LinearLayout found by id; it is a different view from the ConstraintLayout
   * held in rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StarBar storeStarBar;

  @NonNull
  public final TextView tvAllBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStoreScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  private MallViewDressCommentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllBtn, @NonNull RecyclerView commentFlowLayout,
      @NonNull ImageView ivRightArrow, @NonNull View line, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull StarBar storeStarBar, @NonNull TextView tvAllBtn,
      @NonNull TextView tvNum, @NonNull TextView tvStoreScore, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.clAllBtn = clAllBtn;
    this.commentFlowLayout = commentFlowLayout;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.storeStarBar = storeStarBar;
    this.tvAllBtn = tvAllBtn;
    this.tvNum = tvNum;
    this.tvStoreScore = tvStoreScore;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewDressCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewDressCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_view_dress_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewDressCommentChildBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cl_all_btn;
      ConstraintLayout clAllBtn = rootView.findViewById(id);
      if (clAllBtn == null) {
        break missingId;
      }

      id = R.id.comment_flow_layout;
      RecyclerView commentFlowLayout = rootView.findViewById(id);
      if (commentFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.store_star_bar;
      StarBar storeStarBar = rootView.findViewById(id);
      if (storeStarBar == null) {
        break missingId;
      }

      id = R.id.tv_all_btn;
      TextView tvAllBtn = rootView.findViewById(id);
      if (tvAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_store_score;
      TextView tvStoreScore = rootView.findViewById(id);
      if (tvStoreScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MallViewDressCommentChildBinding((ConstraintLayout) rootView, clAllBtn,
          commentFlowLayout, ivRightArrow, line, llRoot, recyclerView, storeStarBar, tvAllBtn,
          tvNum, tvStoreScore, tvTitle, viewBottomLine);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
