/*
 * Typed wrapper around the LinearLayout root of marry_layout_no_program. inflate creates the view
 * without attaching, adds it to parent when asked, and passes it to bind, which does the null
 * check and cast.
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

public final class MarryLayoutNoProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryLayoutNoProgramBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root gets no layout params from
    // a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_layout_no_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoProgramBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects null up front, because the cast on the next line would accept null and leave
      // getRoot returning null.
      throw new NullPointerException("rootView");
    }

    return new MarryLayoutNoProgramBinding((LinearLayout) rootView);
  }
}
