/*
 * Holds references to the seven children of a layout whose root is a RelativeLayout, so callers
 * can fill those views directly without looking them up. Both inflate overloads inflate the layout
 * and hand its root to bind. bind checks each child in field order and throws an exception that
 * names the first id it cannot find. The root is kept private and exposed through getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.StarBar;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallViewCommentChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TagFlowLayout here, while MallViewDressCommentChildBinding maps the same
   * comment_flow_layout id to a RecyclerView; each binding only works with its own layout's class
   * for that id.
   */
  @NonNull
  public final TagFlowLayout commentFlowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StarBar storeStarBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStoreScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  private MallViewCommentChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout commentFlowLayout, @NonNull RecyclerView recyclerView,
      @NonNull StarBar storeStarBar, @NonNull TextView tvNum, @NonNull TextView tvStoreScore,
      @NonNull TextView tvTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.commentFlowLayout = commentFlowLayout;
    this.recyclerView = recyclerView;
    this.storeStarBar = storeStarBar;
    this.tvNum = tvNum;
    this.tvStoreScore = tvStoreScore;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false so the root gets LayoutParams from the parent; it
    // is added by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_view_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewCommentChildBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.comment_flow_layout;
      TagFlowLayout commentFlowLayout = rootView.findViewById(id);
      if (commentFlowLayout == null) {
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

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new MallViewCommentChildBinding((RelativeLayout) rootView, commentFlowLayout,
          recyclerView, storeStarBar, tvNum, tvStoreScore, tvTitle, viewBottomLine);
    }
    // The full resource name of the first missing id goes into the message, and the throw can only
    // be reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
