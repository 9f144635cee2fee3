/*
 * Binds the layout_main_tab_bar layout, whose views are inflated straight into a caller-supplied
 * parent. As a result, the parent itself serves as the binding's root. The only child kept is the
 * bottom tab LinearLayout, which bind finds by id and requires.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class LayoutMainTabBarBinding implements ViewBinding {
  /**
   * Typed as View because, after inflate, this is the parent the layout was merged into, not a
   * root created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llBottomTab;

  private LayoutMainTabBarBinding(@NonNull View rootView, @NonNull LinearLayout llBottomTab) {
    this.rootView = rootView;
    this.llBottomTab = llBottomTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked here because the parent is required: the layout's views are placed into it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent for them.
    inflater.inflate(R.layout.layout_main_tab_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainTabBarBinding bind(@NonNull View rootView) {
    // findViewById searches the given view and all its descendants. When bind is called through
    // inflate, this search covers all of parent, including children that were already there.
    LinearLayout llBottomTab = rootView.findViewById(R.id.ll_bottom_tab);
    if (llBottomTab == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_bottom_tab);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutMainTabBarBinding(rootView, llBottomTab);
  }
}
