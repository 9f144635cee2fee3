/*
 * Wraps the no-diary placeholder layout, keeping only its LinearLayout root since no child view is
 * bound.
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

public final class MarryLayoutNoDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryLayoutNoDiaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_layout_no_diary, parent, false);
    // An attachToParent of true with a null parent fails here, as addView is invoked on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoDiaryBinding bind(@NonNull View rootView) {
    // Needed because bind has no findViewById calls that would fail on a null root; without it a
    // null would be cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarryLayoutNoDiaryBinding((LinearLayout) rootView);
  }
}
