/*
 * Binds a fragment layout whose LinearLayout root holds a filter card, a filter menu and a bottom
 * filter menu view. Either inflate overload ends in bind, which finds the card and both filter
 * views and only then builds the binding. llContent is not looked up but is the root itself.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterMenuView;

public final class MallAlbumChannelFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFilter;

  @NonNull
  public final FilterMenu filter;

  @NonNull
  public final NewFilterMenuView filterBottom;

  @NonNull
  public final LinearLayout llContent;

  private MallAlbumChannelFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFilter, @NonNull FilterMenu filter,
      @NonNull NewFilterMenuView filterBottom, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.cardViewFilter = cardViewFilter;
    this.filter = filter;
    this.filterBottom = filterBottom;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAlbumChannelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbumChannelFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only drives layout params; when attachToParent is true, the addView below attaches
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.mall_album_channel_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbumChannelFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.card_view_filter;
      CardView cardViewFilter = (CardView) rootView.findViewById(id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.filter;
      FilterMenu filter = (FilterMenu) rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_bottom;
      NewFilterMenuView filterBottom = (NewFilterMenuView) rootView.findViewById(id);
      if (filterBottom == null) {
        break missingId;
      }

      // The root doubles as llContent, so this child can never be reported missing; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      return new MallAlbumChannelFragmentLayoutBinding((LinearLayout) rootView, cardViewFilter,
          filter, filterBottom, llContent);
    }
    // id is the last one assigned before the break: if filter is absent, the message names filter
    // and filter_bottom is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
