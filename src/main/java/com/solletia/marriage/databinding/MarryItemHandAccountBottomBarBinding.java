/*
 * Wraps a layout whose ConstraintLayout root has no child views exposed, so the binding offers
 * only getRoot. inflate loads the layout, optionally attaches it, and passes the root to bind,
 * which casts it and wraps it.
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

public final class MarryItemHandAccountBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private MarryItemHandAccountBottomBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.marry_item_hand_account_bottom_bar, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountBottomBarBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing would use rootView before the cast, and casting null succeeds
    // in Java; this check makes a null argument fail with the message "rootView" instead of
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new MarryItemHandAccountBottomBarBinding((ConstraintLayout) rootView);
  }
}
