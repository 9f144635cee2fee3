/*
 * Gives typed access to the LinearLayout root of marry_layout_no_fans through the ViewBinding
 * interface. The layout has no id-bound children, so the binding holds only the root, and each
 * inflate path ends in bind.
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

public final class MarryLayoutNoFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryLayoutNoFansBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoFansBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_layout_no_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoFansBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would hold a null root. The
    // check fails early and names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarryLayoutNoFansBinding((LinearLayout) rootView);
  }
}
