/*
 * View binding for an empty-state item layout whose FrameLayout root has no child views looked up;
 * it wraps and returns that root.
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

/**
 * This is the binding class for the mv_item_common_template_no_data.xml.
 */
public final class MvItemCommonTemplateNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MvItemCommonTemplateNoDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemCommonTemplateNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemCommonTemplateNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_item_common_template_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToParent true with a null parent throws before bind is reached.
    return bind(root);
  }

  @NonNull
  public static MvItemCommonTemplateNoDataBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, since no child views are looked up; the
    // cast throws if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MvItemCommonTemplateNoDataBinding((FrameLayout) rootView);
  }
}
