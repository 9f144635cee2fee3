/*
 * Binds a layout whose root is itself the only TextView, so bind performs no id lookup. It casts
 * the root and stores that same object twice, as rootView and as tvDishName. inflate loads the
 * layout, attaches it if asked, and delegates to bind.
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

public final class MallAdapterMenuDetailsDishNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDishName;

  private MallAdapterMenuDetailsDishNameBinding(@NonNull TextView rootView,
      @NonNull TextView tvDishName) {
    this.rootView = rootView;
    this.tvDishName = tvDishName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterMenuDetailsDishNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterMenuDetailsDishNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it is dereferenced and
    // must be non-null.
    View root = inflater.inflate(R.layout.mall_adapter_menu_details_dish_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterMenuDetailsDishNameBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // root fail with a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the dish-name view. If the root is not a TextView, this cast throws
    // ClassCastException.
    TextView tvDishName = (TextView) rootView;

    return new MallAdapterMenuDetailsDishNameBinding((TextView) rootView, tvDishName);
  }
}
