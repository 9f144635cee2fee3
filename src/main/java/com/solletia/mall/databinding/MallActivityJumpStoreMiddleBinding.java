/*
 * Binds the mall_activity_jump_store_middle layout, which exposes no child views: the object only
 * wraps a LinearLayout root, reached through getRoot.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityJumpStoreMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MallActivityJumpStoreMiddleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityJumpStoreMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityJumpStoreMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached; the parent, which must be non-null when attachToParent is
    // true, is only joined by addView below.
    View root = inflater.inflate(R.layout.mall_activity_jump_store_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityJumpStoreMiddleBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only check is on the root itself, reported with the parameter
    // name; a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallActivityJumpStoreMiddleBinding((LinearLayout) rootView);
  }
}
