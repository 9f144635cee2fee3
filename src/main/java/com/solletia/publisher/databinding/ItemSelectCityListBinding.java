/*
 * Binds a list item whose whole layout is one TextView, so the binding keeps that view as its root
 * and does no child lookups. Inflation runs unattached, adds to the parent only on request, and
 * then passes through bind.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

public final class ItemSelectCityListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectCityListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityListBinding bind(@NonNull View rootView) {
    // This null check is the only check bind makes; a non-null view that is not a TextView fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectCityListBinding((TextView) rootView);
  }
}
