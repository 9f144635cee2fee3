/*
 * Wraps the mv_activity_secret_unlock layout, whose only bound view is its FrameLayout root,
 * exposed both through getRoot() and the llRoot field.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvActivitySecretUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llRoot;

  private MvActivitySecretUnlockBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivitySecretUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivitySecretUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_activity_secret_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivitySecretUnlockBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id here, so this is the only validation; without it a null root
    // would pass through the casts below, since casting null never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRoot is the root itself rather than a child, so getRoot() and llRoot return the same
    // object.
    FrameLayout llRoot = (FrameLayout) rootView;

    return new MvActivitySecretUnlockBinding((FrameLayout) rootView, llRoot);
  }
}
