/*
 * Inflates or wraps the hotel-container store list layout and exposes its two children as typed
 * fields. Both inflate overloads build the tree detached, add it to the parent only on request,
 * and hand it to bind. bind looks each required child up by id and throws if one is absent, so a
 * returned binding always holds non-null views.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.store.weight.StoreItemView;

public final class MallResearchPageStoreListHotelContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StoreItemView flContainer;

  @NonNull
  public final View viewBg;

  private MallResearchPageStoreListHotelContainerBinding(@NonNull FrameLayout rootView,
      @NonNull StoreItemView flContainer, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallResearchPageStoreListHotelContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallResearchPageStoreListHotelContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to by the inflater itself. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mall_research_page_store_list_hotel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallResearchPageStoreListHotelContainerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view,
    // and the code after the block turns that into the exception message.
    missingId: {
      id = R.id.fl_container;
      StoreItemView flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new MallResearchPageStoreListHotelContainerBinding((FrameLayout) rootView, flContainer,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
