/*
 * Wraps the LinearLayout root of marry_layout_wedding_preparation_collection_empty, a layout with
 * no id-bound children. The inflate overloads build the tree, optionally attach it, and pass it to
 * bind. bind only checks for null and casts, so the binding holds the root alone.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryLayoutWeddingPreparationCollectionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryLayoutWeddingPreparationCollectionEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutWeddingPreparationCollectionEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutWeddingPreparationCollectionEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the attach is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_layout_wedding_preparation_collection_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutWeddingPreparationCollectionEmptyBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and produce a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarryLayoutWeddingPreparationCollectionEmptyBinding((LinearLayout) rootView);
  }
}
