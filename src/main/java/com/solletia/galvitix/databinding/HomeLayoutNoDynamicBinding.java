/*
 * Wraps the home_layout_no_dynamic layout and exposes only its LinearLayout root. inflate loads
 * the layout unattached, optionally adds it to the parent, and passes the root to bind, which does
 * no child lookups.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;

public final class HomeLayoutNoDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeLayoutNoDynamicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutNoDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutNoDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_no_dynamic, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutNoDynamicBinding bind(@NonNull View rootView) {
    // This is the only check here; a root that is not a LinearLayout throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeLayoutNoDynamicBinding((LinearLayout) rootView);
  }
}
