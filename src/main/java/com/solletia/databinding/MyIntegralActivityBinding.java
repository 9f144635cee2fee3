/*
 * Gives typed access to the my_integral_activity layout. inflate produces the tree, and bind
 * searches it for a JHPullLayout, a RecyclerView and two TextViews. The private constructor stores
 * them with the LinearLayout root. Lookups run in a fixed order and stop at the first one that
 * returns null, so at most one missing ID is reported per call.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class MyIntegralActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTitle;

  private MyIntegralActivityBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvData, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvData = rvData;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the caller is responsible for placing
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_integral_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIntegralActivityBinding bind(@NonNull View rootView) {
    int id;
    // Searches run rf_layout, rv_data, tv_integral, then tv_integral_title. For example, when only
    // tv_integral is absent, the third check breaks with id on that ID and tv_integral_title is
    // skipped.
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new MyIntegralActivityBinding((LinearLayout) rootView, rfLayout, rvData, tvIntegral,
          tvIntegralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
