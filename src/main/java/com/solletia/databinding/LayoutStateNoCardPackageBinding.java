/*
 * Wraps the layout_state_no_card_package layout, whose LinearLayout root has no child views kept
 * as fields. The binding only carries that root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind, which performs a null check and a
 * cast.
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

public final class LayoutStateNoCardPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateNoCardPackageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNoCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNoCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and attaching is the
    // addView below.
    View root = inflater.inflate(R.layout.layout_state_no_card_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNoCardPackageBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this null check is the only validation. It throws
    // before the cast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new LayoutStateNoCardPackageBinding((LinearLayout) rootView);
  }
}
