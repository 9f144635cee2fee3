/*
 * Gives typed access to search_page_history: a LinearLayout root with four required children. They
 * are the FoldFlowTagLayout ftl_history, the ImageView iv_clean, the RelativeLayout rl_history and
 * the TextView tv_label_history. bind looks them up in that order under the root and builds the
 * holder only when all four are found. Both inflate overloads inflate the layout and then call
 * bind.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.search.R;

public final class SearchPageHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found by id is cast to FoldFlowTagLayout on assignment in bind. A view of another
   * type under that id fails with ClassCastException.
   */
  @NonNull
  public final FoldFlowTagLayout ftlHistory;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvLabelHistory;

  private SearchPageHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FoldFlowTagLayout ftlHistory, @NonNull ImageView ivClean,
      @NonNull RelativeLayout rlHistory, @NonNull TextView tvLabelHistory) {
    this.rootView = rootView;
    this.ftlHistory = ftlHistory;
    this.ivClean = ivClean;
    this.rlHistory = rlHistory;
    this.tvLabelHistory = tvLabelHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. With attachToParent true, parent must be non-null for the
    // add below.
    View root = inflater.inflate(R.layout.search_page_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups stop at the first missing view. For example, if iv_clean and rl_history are both
    // absent, id still equals iv_clean at the break, so only that one is named.
    missingId: {
      id = R.id.ftl_history;
      FoldFlowTagLayout ftlHistory = rootView.findViewById(id);
      if (ftlHistory == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.tv_label_history;
      TextView tvLabelHistory = rootView.findViewById(id);
      if (tvLabelHistory == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new SearchPageHistoryBinding((LinearLayout) rootView, ftlHistory, ivClean, rlHistory,
          tvLabelHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
