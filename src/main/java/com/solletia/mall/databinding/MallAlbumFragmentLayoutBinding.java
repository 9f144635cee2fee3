/*
 * Binds the album fragment layout: a LinearLayout root holding a filter card, a filter menu and a
 * bottom filter menu view, in the same shape as the channel fragment's binding but tied to its own
 * layout resource. Inflation and bind share one path, and an instance exists only once all three
 * children are found. llContent refers to the root.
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

public final class MallAlbumFragmentLayoutBinding implements ViewBinding {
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

  private MallAlbumFragmentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static MallAlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens once, through addView, which requires a
    // non-null parent when it is asked for.
    View root = inflater.inflate(R.layout.mall_album_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAlbumFragmentLayoutBinding bind(@NonNull View rootView) {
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

      // Taken from the root without a lookup, so llContent and getRoot return the same view.
      LinearLayout llContent = (LinearLayout) rootView;

      return new MallAlbumFragmentLayoutBinding((LinearLayout) rootView, cardViewFilter, filter,
          filterBottom, llContent);
    }
    // id still names the first missing child; for a missing card_view_filter the message names it
    // and neither filter view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
