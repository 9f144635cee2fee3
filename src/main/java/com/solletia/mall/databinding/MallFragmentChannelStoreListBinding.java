/*
 * Binds the mall_fragment_channel_store_list layout: a LinearLayout root with a CardView, a
 * RecyclerView and one view each of DropDownMenu, FilterMenu and NewFilterMenuView. Callers get an
 * instance through either inflate overload, which inflates the layout and delegates to bind, or by
 * calling bind on an existing root. bind resolves every view before construction, so it never
 * returns a partially bound instance.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterMenuView;

public final class MallFragmentChannelStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final references fixed at construction; they point into the hierarchy
   * under rootView and are not updated if those views are later removed or replaced.
   */
  @NonNull
  public final CardView cardViewFilter;

  @NonNull
  public final DropDownMenu ddMenu;

  @NonNull
  public final FilterMenu filter;

  @NonNull
  public final NewFilterMenuView filterBottom;

  @NonNull
  public final RecyclerView rvFilter;

  private MallFragmentChannelStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFilter, @NonNull DropDownMenu ddMenu, @NonNull FilterMenu filter,
      @NonNull NewFilterMenuView filterBottom, @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.cardViewFilter = cardViewFilter;
    this.ddMenu = ddMenu;
    this.filter = filter;
    this.filterBottom = filterBottom;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply LayoutParams and no
   * attachment.
   */
  @NonNull
  public static MallFragmentChannelStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentChannelStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_channel_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is card_view_filter, dd_menu, filter, filter_bottom, rv_filter. Each cast assumes
   * the view with that ID has the declared class; a mismatched type in the layout throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static MallFragmentChannelStoreListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.card_view_filter;
      CardView cardViewFilter = (CardView) rootView.findViewById(id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.dd_menu;
      DropDownMenu ddMenu = (DropDownMenu) rootView.findViewById(id);
      if (ddMenu == null) {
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

      id = R.id.rv_filter;
      RecyclerView rvFilter = (RecyclerView) rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      return new MallFragmentChannelStoreListBinding((LinearLayout) rootView, cardViewFilter,
          ddMenu, filter, filterBottom, rvFilter);
    }
    // Example: with card_view_filter and dd_menu present but filter absent, the third check breaks
    // out and the message names the filter ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
