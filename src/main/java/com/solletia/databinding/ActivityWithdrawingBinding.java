/*
 * Binds the activity_withdrawing layout, which exposes no child views. inflate builds the tree and
 * bind only wraps its root, so getRoot is all a caller gets from the binding.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityWithdrawingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWithdrawingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawingBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is what rejects a null root. The
    // cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWithdrawingBinding((RelativeLayout) rootView);
  }
}
