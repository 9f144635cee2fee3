/*
 * Binds the views of layout bbs_acitivity_vest_list to typed fields. Both inflate overloads expand
 * that layout and pass the root to bind. bind resolves recycler_view and then rf_layout, and
 * builds the holder only when both are found; otherwise it throws, naming the missing id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsAcitivityVestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  private BbsAcitivityVestListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHPullLayout rfLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsAcitivityVestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsAcitivityVestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater only uses the parent to build layout
    // params. The view is added by hand below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.bbs_acitivity_vest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsAcitivityVestListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first id not found; with
    // recycler_view present and rf_layout absent, the message names rf_layout.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BbsAcitivityVestListBinding((LinearLayout) rootView, recyclerView, rfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
