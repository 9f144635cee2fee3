/*
 * Wraps the layout_state_no_shopping_allowance layout, whose LinearLayout root is the only view
 * the binding holds. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind rejects a null view and casts the root, with no child lookups.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class LayoutStateNoShoppingAllowanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateNoShoppingAllowanceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNoShoppingAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNoShoppingAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching, when requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.layout_state_no_shopping_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNoShoppingAllowanceBinding bind(@NonNull View rootView) {
    // This is the sole check, since the layout has no required child ids. A null root throws with
    // the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutStateNoShoppingAllowanceBinding((LinearLayout) rootView);
  }
}
