/*
 * Binds the mall_store_list_hotel_container layout, whose root is a StoreItemView. The root and
 * the flContainer field are the same object, so bind makes no child lookups.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.store.weight.StoreItemView;

public final class MallStoreListHotelContainerBinding implements ViewBinding {
  @NonNull
  private final StoreItemView rootView;

  /**
   * Same reference as rootView; there is no separate container child.
   */
  @NonNull
  public final StoreItemView flContainer;

  private MallStoreListHotelContainerBinding(@NonNull StoreItemView rootView,
      @NonNull StoreItemView flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public StoreItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallStoreListHotelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallStoreListHotelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_store_list_hotel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallStoreListHotelContainerBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named "rootView" for a null root; a root of another type fails
    // the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallStoreListHotelContainerBinding((StoreItemView) rootView,
        (StoreItemView) rootView);
  }
}
