/*
 * Wraps the empty-collection state layout, whose root is a LinearLayout and which binds no child
 * views.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.mine.ui.activity.R;

public final class LayoutStateNoCollectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutStateNoCollectionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutStateNoCollectionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  public static LayoutStateNoCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_state_no_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutStateNoCollectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new LayoutStateNoCollectionBinding((LinearLayout) rootView);
  }
}
