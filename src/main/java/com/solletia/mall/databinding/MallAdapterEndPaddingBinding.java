/*
 * Wraps the end-padding layout, which has no child views bound, so the binding holds only its
 * ConstraintLayout root. bind makes no ID lookups; it only rejects a null view and casts it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterEndPaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MallAdapterEndPaddingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterEndPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterEndPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. If attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.mall_adapter_end_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterEndPaddingBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation the
    // argument gets.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ConstraintLayout fails here with a ClassCastException.
    return new MallAdapterEndPaddingBinding((ConstraintLayout) rootView);
  }
}
