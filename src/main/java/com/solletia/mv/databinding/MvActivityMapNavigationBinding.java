/*
 * Wraps a layout whose only bound view is its ConstraintLayout root: the inflate overloads inflate
 * it and pass the root to bind, which only checks it and casts it.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvActivityMapNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MvActivityMapNavigationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.mv_activity_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityMapNavigationBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root, so this check throws
    // NullPointerException naming the parameter before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new MvActivityMapNavigationBinding((ConstraintLayout) rootView);
  }
}
