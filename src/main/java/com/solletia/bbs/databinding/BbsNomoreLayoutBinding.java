/*
 * Binds bbs_nomore_layout, whose root has no ID-bound children. bind only checks for null and
 * wraps the root as a LinearLayout, so the binding exposes nothing beyond getRoot.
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

public final class BbsNomoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BbsNomoreLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsNomoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsNomoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from that
    // container, while bind still sees the root itself.
    View root = inflater.inflate(R.layout.bbs_nomore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsNomoreLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so a root of any type other than LinearLayout fails only here, with
    // ClassCastException.
    return new BbsNomoreLayoutBinding((LinearLayout) rootView);
  }
}
