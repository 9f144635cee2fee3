/*
 * Binds a layout whose only named view is its own ConstraintLayout root: inflate builds the tree
 * and bind wraps it without any child lookups, so binding cannot fail on a missing id.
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

public final class MvActivityInvCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vRoot;

  private MvActivityInvCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityInvCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityInvCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_activity_inv_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityInvCollectionListBinding bind(@NonNull View rootView) {
    // Explicit null guard, because no findViewById call runs here to fail first on a null root;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vRoot and the private root field refer to the same object. The cast throws
    // ClassCastException if the view passed in is not a ConstraintLayout.
    ConstraintLayout vRoot = (ConstraintLayout) rootView;

    return new MvActivityInvCollectionListBinding((ConstraintLayout) rootView, vRoot);
  }
}
