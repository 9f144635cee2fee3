/*
 * Binds the mall_consult_more_item_layout layout, whose root is a single TextView with no child
 * views to look up. Both inflate overloads end in bind, and getRoot returns that TextView
 * directly.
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

public final class MallConsultMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MallConsultMoreItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConsultMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConsultMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_consult_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConsultMoreItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the TextView cast
    // below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallConsultMoreItemLayoutBinding((TextView) rootView);
  }
}
