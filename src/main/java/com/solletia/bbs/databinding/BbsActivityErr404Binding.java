/*
 * Binds the error-page layout, whose root is a ConstraintLayout with no child lookups. The inflate
 * methods funnel into bind, which stores the root as both the private root field and the public
 * clRootView field.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityErr404Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  private BbsActivityErr404Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView) {
    this.rootView = rootView;
    this.clRootView = clRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityErr404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityErr404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_activity_err_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityErr404Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed, because the root itself is cast and throws ClassCastException if
    // it is not a ConstraintLayout. clRootView is the same object that getRoot returns.
    ConstraintLayout clRootView = (ConstraintLayout) rootView;

    return new BbsActivityErr404Binding((ConstraintLayout) rootView, clRootView);
  }
}
