/*
 * Wraps the store-detail bottom view layout, holding only its root, because no child views are
 * looked up. Callers inflate it through either overload, or bind a root they already have. bind
 * accepts a root of any View type and only rejects null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterStoreDetialBottomViewBinding implements ViewBinding {
  /**
   * Typed as plain View, so no cast is applied and any root type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * Stores the root as given; bind is the only caller.
   */
  private MallAdapterStoreDetialBottomViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreDetialBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreDetialBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.mall_adapter_store_detial_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreDetialBottomViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check is what turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallAdapterStoreDetialBottomViewBinding(rootView);
  }
}
