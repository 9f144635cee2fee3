/*
 * Wraps the empty-collection placeholder layout, a LinearLayout root with no child views bound to
 * fields, so the wrapper holds only that root.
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

public final class MarryLayoutNoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryLayoutNoCollectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is a separate step so the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.marry_layout_no_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoCollectBinding bind(@NonNull View rootView) {
    // No child lookups exist to catch a null root, so this explicit check keeps getRoot from ever
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarryLayoutNoCollectBinding((LinearLayout) rootView);
  }
}
