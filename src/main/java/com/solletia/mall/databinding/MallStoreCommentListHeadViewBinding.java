/*
 * Binds a comment list header: a ConstraintLayout root holding another ConstraintLayout, a
 * RecyclerView, three TextViews and a plain View. Instances come from inflate, which always ends
 * in bind, or from bind directly. MallStoreCommentListTitleViewBinding also calls bind on a view
 * nested in its own layout, so this class binds both a standalone layout and a sub-tree inside the
 * title layout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStoreCommentListHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final RecyclerView commentFlowLayout;

  @NonNull
  public final TextView tvNewCommentCount;

  @NonNull
  public final TextView tvScoreAvg;

  @NonNull
  public final TextView tvScoreAvgWord;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private MallStoreCommentListHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScore, @NonNull RecyclerView commentFlowLayout,
      @NonNull TextView tvNewCommentCount, @NonNull TextView tvScoreAvg,
      @NonNull TextView tvScoreAvgWord, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clScore = clScore;
    this.commentFlowLayout = commentFlowLayout;
    this.tvNewCommentCount = tvNewCommentCount;
    this.tvScoreAvg = tvScoreAvg;
    this.tvScoreAvgWord = tvScoreAvgWord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreCommentListHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreCommentListHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.mall_store_comment_list_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title binding calls this with the view found under its header id, so rootView need not be
   * the top of a layout. It must be a ConstraintLayout containing all six ids, or the cast or a
   * null check fails.
   */
  @NonNull
  public static MallStoreCommentListHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view. If cl_score and
    // comment_flow_layout exist but tv_new_comment_count does not, the message names
    // tv_new_comment_count.
    missingId: {
      id = R.id.cl_score;
      ConstraintLayout clScore = rootView.findViewById(id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.comment_flow_layout;
      RecyclerView commentFlowLayout = rootView.findViewById(id);
      if (commentFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_comment_count;
      TextView tvNewCommentCount = rootView.findViewById(id);
      if (tvNewCommentCount == null) {
        break missingId;
      }

      // R.id field names mirror the layout ids exactly, mixed case included, so renaming
      // tv_scoreAvg in the XML breaks compilation here.
      id = R.id.tv_scoreAvg;
      TextView tvScoreAvg = rootView.findViewById(id);
      if (tvScoreAvg == null) {
        break missingId;
      }

      id = R.id.tv_scoreAvgWord;
      TextView tvScoreAvgWord = rootView.findViewById(id);
      if (tvScoreAvgWord == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new MallStoreCommentListHeadViewBinding((ConstraintLayout) rootView, clScore,
          commentFlowLayout, tvNewCommentCount, tvScoreAvg, tvScoreAvgWord, viewLine);
    }
    // getResourceName turns the stored id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
