/*
 * Binds a layout whose only bound view is its own LinearLayout root. bind does no ID lookups and
 * cannot report a missing view; it only checks for null and casts.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ItemMineHeaderTopMenuWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no separate child fills this role.
   */
  @NonNull
  public final LinearLayout llHeadMenu;

  private ItemMineHeaderTopMenuWrapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeadMenu) {
    this.rootView = rootView;
    this.llHeadMenu = llHeadMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderTopMenuWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderTopMenuWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_header_top_menu_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderTopMenuWrapBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-ID error path: a null root gives a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails at this cast with a ClassCastException.
    LinearLayout llHeadMenu = (LinearLayout) rootView;

    return new ItemMineHeaderTopMenuWrapBinding((LinearLayout) rootView, llHeadMenu);
  }
}
