/*
 * Inflates a layout whose root is a LinearLayout and wraps that root, exposing no child views.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.mine.ui.activity.R;

public final class LayoutStateNoBrowseBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutStateNoBrowseBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutStateNoBrowseBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static LayoutStateNoBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; a true flag makes the code add the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_state_no_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutStateNoBrowseBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutStateNoBrowseBinding((LinearLayout) rootView);
  }
}
