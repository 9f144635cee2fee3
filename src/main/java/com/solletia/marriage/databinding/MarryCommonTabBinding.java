/*
 * Binds the marry_common_tab layout, whose only exposed view is its FrameLayout root. With no
 * child fields, bind does no id lookups and only checks the root and casts it.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryCommonTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MarryCommonTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind always gets the FrameLayout itself; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.marry_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryCommonTabBinding bind(@NonNull View rootView) {
    // Without this check the cast would accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarryCommonTabBinding((FrameLayout) rootView);
  }
}
