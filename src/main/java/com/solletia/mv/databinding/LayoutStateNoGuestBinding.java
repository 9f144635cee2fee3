/*
 * Wraps the layout_state_no_guest layout, whose LinearLayout root is the only view kept, since no
 * child is bound by ID. Both inflate overloads inflate the layout unattached, add it to the parent
 * only on request, and hand it to bind.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class LayoutStateNoGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateNoGuestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNoGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNoGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_state_no_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNoGuestBinding bind(@NonNull View rootView) {
    // A null root fails fast with an NPE naming the argument; a root that isn't a LinearLayout
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutStateNoGuestBinding((LinearLayout) rootView);
  }
}
