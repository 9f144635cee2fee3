/*
 * Binds mall_fragment_channel_store_list_new, whose LinearLayout root is exposed twice, through
 * getRoot and as llRoot. It also carries a CardView, a ConstraintLayout clWrap, the DropDownMenu,
 * FilterMenu and NewFilterMenuView views, a RecyclerView rvFilter and a plain View vTopBg. inflate
 * produces the hierarchy, and bind checks seven IDs before building an instance whose fields are
 * all non-null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.filter.view.DropDownMenu;
import com.solletia.mall.filter.view.FilterMenu;
import com.solletia.mall.filter.view.NewFilterMenuView;

public final class MallFragmentChannelStoreListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFilter;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final DropDownMenu ddMenu;

  @NonNull
  public final FilterMenu filter;

  @NonNull
  public final NewFilterMenuView filterBottom;

  /**
   * Same object as rootView; it is taken from the root by a cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Held as a plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View vTopBg;

  private MallFragmentChannelStoreListNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFilter, @NonNull ConstraintLayout clWrap,
      @NonNull DropDownMenu ddMenu, @NonNull FilterMenu filter,
      @NonNull NewFilterMenuView filterBottom, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvFilter, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.cardViewFilter = cardViewFilter;
    this.clWrap = clWrap;
    this.ddMenu = ddMenu;
    this.filter = filter;
    this.filterBottom = filterBottom;
    this.llRoot = llRoot;
    this.rvFilter = rvFilter;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentChannelStoreListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the root is added with addView after inflation; the returned
   * binding still points at the inflated root, not at parent.
   */
  @NonNull
  public static MallFragmentChannelStoreListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_channel_store_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is card_view_filter, cl_wrap, dd_menu, filter, filter_bottom, rv_filter,
   * v_top_bg; the first null among them decides which ID is reported.
   */
  @NonNull
  public static MallFragmentChannelStoreListNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.card_view_filter;
      CardView cardViewFilter = (CardView) rootView.findViewById(id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = (ConstraintLayout) rootView.findViewById(id);
      if (clWrap == null) {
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

      // No lookup or null check here, because the root itself is llRoot. id keeps filter_bottom
      // until the next step reassigns it. A root that is not a LinearLayout throws
      // ClassCastException at this point, before rv_filter is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_filter;
      RecyclerView rvFilter = (RecyclerView) rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      return new MallFragmentChannelStoreListNewBinding((LinearLayout) rootView, cardViewFilter,
          clWrap, ddMenu, filter, filterBottom, llRoot, rvFilter, vTopBg);
    }
    // Example: if every view except v_top_bg exists, the block ends with id equal to the v_top_bg
    // ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
