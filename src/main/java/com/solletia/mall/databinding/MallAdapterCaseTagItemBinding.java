/*
 * Binds a layout that consists of a single TextView, so the binding has no child fields and
 * getRoot is the only handle to that view. inflate creates the TextView from the layout, and bind
 * wraps it after a null check.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterCaseTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MallAdapterCaseTagItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterCaseTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterCaseTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_case_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterCaseTagItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation; the cast
    // below throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallAdapterCaseTagItemBinding((TextView) rootView);
  }
}
