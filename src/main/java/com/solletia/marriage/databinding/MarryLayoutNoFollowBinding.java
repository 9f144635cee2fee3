/*
 * Wraps the LinearLayout root of marry_layout_no_follow. Inflation and binding share one path:
 * inflate builds the tree without attaching it, optionally adds it to the parent, then hands it to
 * bind for the null check and cast.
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

public final class MarryLayoutNoFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryLayoutNoFollowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_layout_no_follow, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws here.
    // The inflater itself is never asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarryLayoutNoFollowBinding((LinearLayout) rootView);
  }
}
