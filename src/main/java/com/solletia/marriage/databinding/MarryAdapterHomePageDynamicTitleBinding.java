/*
 * Wraps a layout whose root is itself a RecyclerView, with no child views bound, so the binding
 * holds only that root. inflate builds the layout and passes it to bind, which checks the view for
 * null, casts it and stores it.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAdapterHomePageDynamicTitleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private MarryAdapterHomePageDynamicTitleBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterHomePageDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterHomePageDynamicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_adapter_home_page_dynamic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterHomePageDynamicTitleBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard and reports the parameter
    // name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout root is a RecyclerView; any other view type throws ClassCastException
    // here.
    return new MarryAdapterHomePageDynamicTitleBinding((RecyclerView) rootView);
  }
}
