/*
 * Holds typed references to the views of the bbs_activity_choice_store layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID, wraps the search2_title child in its own
 * BbsSearchTitleBinding, and passes everything to the private constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing ID, so a returned binding
 * always has every field set.
 */
package com.solletia.bbs.databinding;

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

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class BbsActivityChoiceStoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Holds a nested binding for the included search title, not a View, so that view's children are
   * reached through that binding.
   */
  @NonNull
  public final BbsSearchTitleBinding search2Title;

  @NonNull
  public final TagFlowLayout tflHistory;

  @NonNull
  public final TagFlowLayout tflHotWords;

  @NonNull
  public final TextView tvLabelHistory;

  @NonNull
  public final TextView tvLabelHot;

  private BbsActivityChoiceStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull JHPullLayout rfLayout,
      @NonNull RelativeLayout rlHistory, @NonNull RecyclerView rvSearch,
      @NonNull BbsSearchTitleBinding search2Title, @NonNull TagFlowLayout tflHistory,
      @NonNull TagFlowLayout tflHotWords, @NonNull TextView tvLabelHistory,
      @NonNull TextView tvLabelHot) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.rfLayout = rfLayout;
    this.rlHistory = rlHistory;
    this.rvSearch = rvSearch;
    this.search2Title = search2Title;
    this.tflHistory = tflHistory;
    this.tflHotWords = tflHotWords;
    this.tvLabelHistory = tvLabelHistory;
    this.tvLabelHot = tvLabelHot;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityChoiceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityChoiceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params are built for it, but false so inflation does
    // not attach; attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.bbs_activity_choice_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityChoiceStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break out of this labeled block leaves
    // id holding the first missing view's ID for the error below.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search2_title;
      View search2Title = rootView.findViewById(id);
      if (search2Title == null) {
        break missingId;
      }
      // Wrapped here, before the remaining lookups run, so the constructor receives the nested
      // binding rather than the raw view.
      BbsSearchTitleBinding binding_search2Title = BbsSearchTitleBinding.bind(search2Title);

      id = R.id.tfl_history;
      TagFlowLayout tflHistory = rootView.findViewById(id);
      if (tflHistory == null) {
        break missingId;
      }

      id = R.id.tfl_hot_words;
      TagFlowLayout tflHotWords = rootView.findViewById(id);
      if (tflHotWords == null) {
        break missingId;
      }

      id = R.id.tv_label_history;
      TextView tvLabelHistory = rootView.findViewById(id);
      if (tvLabelHistory == null) {
        break missingId;
      }

      id = R.id.tv_label_hot;
      TextView tvLabelHot = rootView.findViewById(id);
      if (tvLabelHot == null) {
        break missingId;
      }

      return new BbsActivityChoiceStoreBinding((RelativeLayout) rootView, ivDelete, line, rfLayout,
          rlHistory, rvSearch, binding_search2Title, tflHistory, tflHotWords, tvLabelHistory,
          tvLabelHot);
    }
    // Reached only through a break; converts the numeric ID into its resource name, so a missing
    // R.id.rv_search yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
