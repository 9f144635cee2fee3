/*
 * Wraps a layout whose root is a single TextView with no child fields. Binding only checks and
 * casts that root. The inflate overloads inflate the layout and delegate to bind.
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

public final class MallItemTagDressDivisionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MallItemTagDressDivisionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemTagDressDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTagDressDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params unless attachToParent is true. In that case it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.mall_item_tag_dress_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTagDressDivisionBinding bind(@NonNull View rootView) {
    // This check gives a message naming the parameter even though the parameter is marked
    // non-null. A non-null root of another type fails the cast below with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallItemTagDressDivisionBinding((TextView) rootView);
  }
}
