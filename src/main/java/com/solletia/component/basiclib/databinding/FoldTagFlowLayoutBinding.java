/*
 * Wraps the fold_tag_flow_layout layout, whose root is itself a single TextView, so the binding
 * holds no child fields and getRoot is the only view it exposes. Both inflate overloads end in
 * bind.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class FoldTagFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FoldTagFlowLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldTagFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldTagFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; with
    // false, the returned view is the TextView itself.
    View root = inflater.inflate(R.layout.fold_tag_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldTagFlowLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the TextView
    // cast, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FoldTagFlowLayoutBinding((TextView) rootView);
  }
}
