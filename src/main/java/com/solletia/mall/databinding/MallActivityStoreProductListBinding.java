/*
 * Wraps the mall_activity_store_product_list layout, giving callers its LinearLayout root plus the
 * container frame and the ThemeTitleBar as fields. Either inflate overload inflates the layout and
 * passes the result to bind. bind can also be called directly on a view tree. It finds the two
 * children by ID, title bar after container, and throws on the first one that is absent, so no
 * partial instance is ever built.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.store.weight.ThemeTitleBar;

public final class MallActivityStoreProductListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final ThemeTitleBar titleBar;

  private MallActivityStoreProductListBinding(LinearLayout rootView, FrameLayout container,
      ThemeTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MallActivityStoreProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallActivityStoreProductListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.mall_activity_store_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallActivityStoreProductListBinding bind(View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the throw. For
    // example, a missing container breaks with id still equal to R.id.container, and title_bar is
    // never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ThemeTitleBar titleBar = (ThemeTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new MallActivityStoreProductListBinding((LinearLayout) rootView, container, titleBar);
    }
    // getResourceName turns the stored integer ID back into its resource name, so the exception
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
