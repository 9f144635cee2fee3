/*
 * Wraps the separator-line layout of the multi-store list. Its ConstraintLayout root has no child
 * views bound to fields, so the wrapper only carries the root.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryLayoutMultiStoreListLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MarryLayoutMultiStoreListLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutMultiStoreListLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutMultiStoreListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs to
    // cast; with true it would return the parent.
    View root = inflater.inflate(R.layout.marry_layout_multi_store_list_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutMultiStoreListLineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what stops a null root from being stored and
    // later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarryLayoutMultiStoreListLineBinding((ConstraintLayout) rootView);
  }
}
