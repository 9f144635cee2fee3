/*
 * Wraps a layout whose root is a single TextView with no children to look up. bind only checks the
 * root for null and casts it, and getRoot returns that TextView, which is the binding's only
 * field.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewStoreDetailsTabBadgeBinding implements ViewBinding {
  private final TextView rootView;

  private MallViewStoreDetailsTabBadgeBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MallViewStoreDetailsTabBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallViewStoreDetailsTabBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_store_details_tab_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallViewStoreDetailsTabBadgeBinding bind(View rootView) {
    // This check is needed because no findViewById call happens here; casting null succeeds, so
    // without it the binding would be created and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new MallViewStoreDetailsTabBadgeBinding((TextView) rootView);
  }
}
