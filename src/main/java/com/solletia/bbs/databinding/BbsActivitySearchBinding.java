/*
 * Ties the bbs_activity_search layout to typed references under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind. bind looks up nine children by id in a fixed
 * order. One child, search2_title, is an included layout; bind wraps it in its own
 * BbsSearchTitleBinding, so callers reach its views through a nested binding. Any missing id ends
 * the lookup and raises an exception naming that view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHotRecommend;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final ConstraintLayout rlHistoryLayout;

  @NonNull
  public final RecyclerView rvHintList;

  /**
   * Nested binding for the included title layout, so its inner views are reached as
   * search2Title.fieldName and not looked up again.
   */
  @NonNull
  public final BbsSearchTitleBinding search2Title;

  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final FoldFlowTagLayout tflHistory;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final View vTitleLine;

  private BbsActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotRecommend, @NonNull ImageView ivClearHistory,
      @NonNull JHPullLayout rfLayout, @NonNull ConstraintLayout rlHistoryLayout,
      @NonNull RecyclerView rvHintList, @NonNull BbsSearchTitleBinding search2Title,
      @NonNull NestedScrollView svScroll, @NonNull FoldFlowTagLayout tflHistory,
      @NonNull TextView tvHistoryTitle, @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.clHotRecommend = clHotRecommend;
    this.ivClearHistory = ivClearHistory;
    this.rfLayout = rfLayout;
    this.rlHistoryLayout = rlHistoryLayout;
    this.rvHintList = rvHintList;
    this.search2Title = search2Title;
    this.svScroll = svScroll;
    this.tflHistory = tflHistory;
    this.tvHistoryTitle = tvHistoryTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root, not the parent, so bind receives the expected
    // ConstraintLayout; with attachToParent true the root is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.bbs_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any check below jumps past the return to the throw, leaving id set to the first
    // view not found in the tree.
    missingId: {
      id = R.id.cl_hot_recommend;
      ConstraintLayout clHotRecommend = rootView.findViewById(id);
      if (clHotRecommend == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = rootView.findViewById(id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rl_history_layout;
      ConstraintLayout rlHistoryLayout = rootView.findViewById(id);
      if (rlHistoryLayout == null) {
        break missingId;
      }

      id = R.id.rv_hint_list;
      RecyclerView rvHintList = rootView.findViewById(id);
      if (rvHintList == null) {
        break missingId;
      }

      id = R.id.search2_title;
      // Found as a plain View because only its presence is checked here; the typed lookups of its
      // children are left to BbsSearchTitleBinding.bind.
      View search2Title = rootView.findViewById(id);
      if (search2Title == null) {
        break missingId;
      }
      // This nested bind runs before sv_scroll and the later ids are checked, so anything it
      // raises surfaces before a missing later view would be reported.
      BbsSearchTitleBinding binding_search2Title = BbsSearchTitleBinding.bind(search2Title);

      id = R.id.sv_scroll;
      NestedScrollView svScroll = rootView.findViewById(id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tfl_history;
      FoldFlowTagLayout tflHistory = rootView.findViewById(id);
      if (tflHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = rootView.findViewById(id);
      if (vTitleLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // instead of the missing-view exception.
      return new BbsActivitySearchBinding((ConstraintLayout) rootView, clHotRecommend, ivClearHistory,
          rfLayout, rlHistoryLayout, rvHintList, binding_search2Title, svScroll, tflHistory,
          tvHistoryTitle, vTitleLine);
    }
    // The resource name turns the numeric id into its package:type/entry form, so a missing
    // tfl_history is reported as a name ending in id/tfl_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
