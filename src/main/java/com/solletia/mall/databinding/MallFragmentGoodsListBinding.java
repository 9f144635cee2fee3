/*
 * Binds mall_fragment_goods_list, whose LinearLayout root holds a CardView, a FilterMenu and a
 * NewFilterMenuView. Both inflate methods hand the inflated root to bind, which finds the three
 * children by id in that order and throws naming the first one that is absent. The root also
 * serves as llGoodsList.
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

public final class MallFragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFilter;

  @NonNull
  public final FilterMenu filter;

  @NonNull
  public final NewFilterMenuView filterBottom;

  /**
   * This is the root itself, set by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llGoodsList;

  private MallFragmentGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFilter, @NonNull FilterMenu filter,
      @NonNull NewFilterMenuView filterBottom, @NonNull LinearLayout llGoodsList) {
    this.rootView = rootView;
    this.cardViewFilter = cardViewFilter;
    this.filter = filter;
    this.filterBottom = filterBottom;
    this.llGoodsList = llGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.mall_fragment_goods_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, a layout lacking card_view_filter fails at this first check, and the message
      // names card_view_filter even if later views are also absent.
      id = R.id.card_view_filter;
      CardView cardViewFilter = rootView.findViewById(id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.filter;
      FilterMenu filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_bottom;
      NewFilterMenuView filterBottom = rootView.findViewById(id);
      if (filterBottom == null) {
        break missingId;
      }

      // This cast comes after the last lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all three children have been found.
      LinearLayout llGoodsList = (LinearLayout) rootView;

      return new MallFragmentGoodsListBinding((LinearLayout) rootView, cardViewFilter, filter,
          filterBottom, llGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
