/*
 * Holds typed references to the bbs_activity_dynamic_list layout's JHPullLayout and RecyclerView,
 * behind a LinearLayout root. bind checks rf_layout and then rv_dynamic_list, and throws a
 * NullPointerException naming whichever is found missing first.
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

public final class BbsActivityDynamicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvDynamicList;

  private BbsActivityDynamicListBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvDynamicList) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvDynamicList = rvDynamicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the check below does the attaching when asked.
    View root = inflater.inflate(R.layout.bbs_activity_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, each setting id first, so a break leaves the missing ID for the error
    // message.
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_list;
      RecyclerView rvDynamicList = rootView.findViewById(id);
      if (rvDynamicList == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a non-LinearLayout root fails with
      // ClassCastException only when both child views exist.
      return new BbsActivityDynamicListBinding((LinearLayout) rootView, rfLayout, rvDynamicList);
    }
    // Runs only after a break; with rv_dynamic_list absent, for example, id holds that ID and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
