/*
 * Binds a layout whose LinearLayout root holds one child LinearLayout, hot_search_flow_layout,
 * found by id, and also exposes the root a second time as llContainer. inflate builds the tree and
 * calls bind, which throws and names that id if the child is absent.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsViewNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotSearchFlowLayout;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  private BbsViewNoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotSearchFlowLayout, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.hotSearchFlowLayout = hotSearchFlowLayout;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_view_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsViewNoSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so any message thrown here names hot_search_flow_layout.
    missingId: {
      id = R.id.hot_search_flow_layout;
      LinearLayout hotSearchFlowLayout = rootView.findViewById(id);
      if (hotSearchFlowLayout == null) {
        break missingId;
      }

      // A cast of the root with no id set, so this step cannot break out of the block, though a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new BbsViewNoSearchResultBinding((LinearLayout) rootView, hotSearchFlowLayout,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
