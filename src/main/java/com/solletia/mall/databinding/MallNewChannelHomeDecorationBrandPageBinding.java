/*
 * Binds a layout made of a single RecyclerView, which serves as both the root and the rvBrand
 * field. With no children to look up, bind only checks for null and casts the given view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallNewChannelHomeDecorationBrandPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBrand;

  private MallNewChannelHomeDecorationBrandPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBrand) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNewChannelHomeDecorationBrandPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallNewChannelHomeDecorationBrandPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_new_channel_home_decoration_brand_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallNewChannelHomeDecorationBrandPageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so rvBrand and getRoot() return the same object. The cast
    // throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvBrand = (RecyclerView) rootView;

    return new MallNewChannelHomeDecorationBrandPageBinding((RecyclerView) rootView, rvBrand);
  }
}
