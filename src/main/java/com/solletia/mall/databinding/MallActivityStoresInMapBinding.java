/*
 * Gives typed access to the root ConstraintLayout and 41 child views of the
 * mall_activity_stores_in_map layout. The children include ConstraintLayout containers, text and
 * image views, two RecyclerViews, a MagicIndicator and five custom store views from the
 * store.weight package. Callers get an instance from either inflate overload, which end in bind,
 * or by calling bind on a tree they inflated themselves. bind resolves every child by ID in one
 * fixed sequence and stops at the first one that is missing, throwing a NullPointerException that
 * names it. A successful call hands all 41 references to the private constructor in one positional
 * call, and the instance only holds them.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.solletia.mall.R;
import com.solletia.mall.store.weight.StoreDressView;
import com.solletia.mall.store.weight.StoreItemView;
import com.solletia.mall.store.weight.StoreJewelryView;
import com.solletia.mall.store.weight.StoreWeddingCelebrationView;
import com.solletia.mall.store.weight.StoreYMView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityStoresInMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout, and it is
   * not among the 41 children looked up by ID.
   */
  private final ConstraintLayout rootView;

  /**
   * First of eleven ConstraintLayout fields. Because these fields share a type, swapping two of
   * them in the constructor or in bind's call still compiles and only shows up as the wrong view
   * at run time.
   */
  public final ConstraintLayout clArea;

  /**
   * Each field ending in Single is its own view with its own ID, found separately from the field
   * without the suffix. The binding keeps both and never chooses between them.
   */
  public final ConstraintLayout clAreaSingle;

  public final ConstraintLayout clCate;

  public final ConstraintLayout clCateSingle;

  public final ConstraintLayout clConsult;

  public final ConstraintLayout clFiltrate;

  public final ConstraintLayout clNav;

  public final ConstraintLayout clSearch;

  public final ConstraintLayout clTitle;

  public final ConstraintLayout clTitleSingle;

  public final ConstraintLayout clTitleWrap;

  public final FrameLayout flStoreItem;

  public final ImageView ivClose;

  public final ImageView ivCloseSingle;

  public final ImageView ivNavIcon;

  /**
   * Typed as TextView, not ImageView. bind casts the view with ID iv_search to TextView, so the
   * layout must place a TextView or a subclass under that ID.
   */
  public final TextView ivSearch;

  public final ImageView ivSearchSingle;

  public final LinearLayout llPopStore;

  public final LinearLayout llRight;

  public final RCRelativeLayout rcArea;

  public final RCRelativeLayout rcCate;

  /**
   * bind attaches no adapter to either RecyclerView, so the caller must set one before any rows
   * can appear.
   */
  public final RecyclerView rvArea;

  public final RecyclerView rvCate;

  /**
   * bind only looks this MagicIndicator up and configures nothing on it.
   */
  public final MagicIndicator tab;

  public final TextView tvList;

  public final TextView tvLocate;

  public final TextView tvMapArea;

  public final TextView tvMapAreaSingle;

  public final TextView tvMapCate;

  public final TextView tvMapCateSingle;

  public final TextView tvNavDistance;

  public final TextView tvNavTitle;

  public final TextView tvPopConsult;

  public final TextView tvTitleSingle;

  /**
   * Kept as a plain View, so bind applies no cast here and accepts any view type under the v_bg
   * ID.
   */
  public final View vBg;

  /**
   * The five fields from vStoreDress to vStoreWeddingYm hold the custom store views.
   * vStoreWeddingYm is typed StoreYMView, and bind casts to that type.
   */
  public final StoreDressView vStoreDress;

  public final StoreItemView vStoreItem;

  public final StoreJewelryView vStoreJewelry;

  public final StoreWeddingCelebrationView vStoreWeddingCelebration;

  public final StoreYMView vStoreWeddingYm;

  public final FrameLayout vgTabWrap;

  /**
   * The parameters follow the field order and the argument order in bind's return. The constructor
   * is private, so bind is the only way to create an instance and its null checks cannot be
   * bypassed.
   */
  private MallActivityStoresInMapBinding(ConstraintLayout rootView, ConstraintLayout clArea,
      ConstraintLayout clAreaSingle, ConstraintLayout clCate, ConstraintLayout clCateSingle,
      ConstraintLayout clConsult, ConstraintLayout clFiltrate, ConstraintLayout clNav,
      ConstraintLayout clSearch, ConstraintLayout clTitle, ConstraintLayout clTitleSingle,
      ConstraintLayout clTitleWrap, FrameLayout flStoreItem, ImageView ivClose,
      ImageView ivCloseSingle, ImageView ivNavIcon, TextView ivSearch, ImageView ivSearchSingle,
      LinearLayout llPopStore, LinearLayout llRight, RCRelativeLayout rcArea,
      RCRelativeLayout rcCate, RecyclerView rvArea, RecyclerView rvCate, MagicIndicator tab,
      TextView tvList, TextView tvLocate, TextView tvMapArea, TextView tvMapAreaSingle,
      TextView tvMapCate, TextView tvMapCateSingle, TextView tvNavDistance, TextView tvNavTitle,
      TextView tvPopConsult, TextView tvTitleSingle, View vBg, StoreDressView vStoreDress,
      StoreItemView vStoreItem, StoreJewelryView vStoreJewelry,
      StoreWeddingCelebrationView vStoreWeddingCelebration, StoreYMView vStoreWeddingYm,
      FrameLayout vgTabWrap) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.clAreaSingle = clAreaSingle;
    this.clCate = clCate;
    this.clCateSingle = clCateSingle;
    this.clConsult = clConsult;
    this.clFiltrate = clFiltrate;
    this.clNav = clNav;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.clTitleSingle = clTitleSingle;
    this.clTitleWrap = clTitleWrap;
    this.flStoreItem = flStoreItem;
    this.ivClose = ivClose;
    this.ivCloseSingle = ivCloseSingle;
    this.ivNavIcon = ivNavIcon;
    this.ivSearch = ivSearch;
    this.ivSearchSingle = ivSearchSingle;
    this.llPopStore = llPopStore;
    this.llRight = llRight;
    this.rcArea = rcArea;
    this.rcCate = rcCate;
    this.rvArea = rvArea;
    this.rvCate = rvCate;
    this.tab = tab;
    this.tvList = tvList;
    this.tvLocate = tvLocate;
    this.tvMapArea = tvMapArea;
    this.tvMapAreaSingle = tvMapAreaSingle;
    this.tvMapCate = tvMapCate;
    this.tvMapCateSingle = tvMapCateSingle;
    this.tvNavDistance = tvNavDistance;
    this.tvNavTitle = tvNavTitle;
    this.tvPopConsult = tvPopConsult;
    this.tvTitleSingle = tvTitleSingle;
    this.vBg = vBg;
    this.vStoreDress = vStoreDress;
    this.vStoreItem = vStoreItem;
    this.vStoreJewelry = vStoreJewelry;
    this.vStoreWeddingCelebration = vStoreWeddingCelebration;
    this.vStoreWeddingYm = vStoreWeddingYm;
    this.vgTabWrap = vgTabWrap;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no parent to build
   * layout parameters from, and nothing is attached.
   */
  public static MallActivityStoresInMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallActivityStoresInMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent here still lets the
    // inflater build layout parameters for the root, and attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.mall_activity_stores_in_map, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, inflated here or elsewhere, provided it holds all 41 IDs with compatible
   * types. A view of the wrong type fails its cast with ClassCastException rather than producing
   * the missing-ID error.
   */
  public static MallActivityStoresInMapBinding bind(View rootView) {
    // id is reassigned before each lookup, so when the labelled block is left early it still holds
    // the ID that was not found.
    int id;
    // A break skips the return at the end of the block and drops to the throw below. For example,
    // if cl_area and cl_area_single exist but cl_cate does not, the third check breaks with id
    // equal to R.id.cl_cate, and none of the later lookups run.
    missingId: {
      id = R.id.cl_area;
      ConstraintLayout clArea = (ConstraintLayout) rootView.findViewById(id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.cl_area_single;
      ConstraintLayout clAreaSingle = (ConstraintLayout) rootView.findViewById(id);
      if (clAreaSingle == null) {
        break missingId;
      }

      id = R.id.cl_cate;
      ConstraintLayout clCate = (ConstraintLayout) rootView.findViewById(id);
      if (clCate == null) {
        break missingId;
      }

      id = R.id.cl_cate_single;
      ConstraintLayout clCateSingle = (ConstraintLayout) rootView.findViewById(id);
      if (clCateSingle == null) {
        break missingId;
      }

      id = R.id.cl_consult;
      ConstraintLayout clConsult = (ConstraintLayout) rootView.findViewById(id);
      if (clConsult == null) {
        break missingId;
      }

      id = R.id.cl_filtrate;
      ConstraintLayout clFiltrate = (ConstraintLayout) rootView.findViewById(id);
      if (clFiltrate == null) {
        break missingId;
      }

      id = R.id.cl_nav;
      ConstraintLayout clNav = (ConstraintLayout) rootView.findViewById(id);
      if (clNav == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_title_single;
      ConstraintLayout clTitleSingle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitleSingle == null) {
        break missingId;
      }

      id = R.id.cl_title_wrap;
      ConstraintLayout clTitleWrap = (ConstraintLayout) rootView.findViewById(id);
      if (clTitleWrap == null) {
        break missingId;
      }

      id = R.id.fl_store_item;
      FrameLayout flStoreItem = (FrameLayout) rootView.findViewById(id);
      if (flStoreItem == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_single;
      ImageView ivCloseSingle = (ImageView) rootView.findViewById(id);
      if (ivCloseSingle == null) {
        break missingId;
      }

      id = R.id.iv_nav_icon;
      ImageView ivNavIcon = (ImageView) rootView.findViewById(id);
      if (ivNavIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      TextView ivSearch = (TextView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_single;
      ImageView ivSearchSingle = (ImageView) rootView.findViewById(id);
      if (ivSearchSingle == null) {
        break missingId;
      }

      id = R.id.ll_pop_store;
      LinearLayout llPopStore = (LinearLayout) rootView.findViewById(id);
      if (llPopStore == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rc_area;
      RCRelativeLayout rcArea = (RCRelativeLayout) rootView.findViewById(id);
      if (rcArea == null) {
        break missingId;
      }

      id = R.id.rc_cate;
      RCRelativeLayout rcCate = (RCRelativeLayout) rootView.findViewById(id);
      if (rcCate == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = (RecyclerView) rootView.findViewById(id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = (RecyclerView) rootView.findViewById(id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = (MagicIndicator) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = (TextView) rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextView tvLocate = (TextView) rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tv_map_area;
      TextView tvMapArea = (TextView) rootView.findViewById(id);
      if (tvMapArea == null) {
        break missingId;
      }

      id = R.id.tv_map_area_single;
      TextView tvMapAreaSingle = (TextView) rootView.findViewById(id);
      if (tvMapAreaSingle == null) {
        break missingId;
      }

      id = R.id.tv_map_cate;
      TextView tvMapCate = (TextView) rootView.findViewById(id);
      if (tvMapCate == null) {
        break missingId;
      }

      id = R.id.tv_map_cate_single;
      TextView tvMapCateSingle = (TextView) rootView.findViewById(id);
      if (tvMapCateSingle == null) {
        break missingId;
      }

      id = R.id.tv_nav_distance;
      TextView tvNavDistance = (TextView) rootView.findViewById(id);
      if (tvNavDistance == null) {
        break missingId;
      }

      id = R.id.tv_nav_title;
      TextView tvNavTitle = (TextView) rootView.findViewById(id);
      if (tvNavTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_consult;
      TextView tvPopConsult = (TextView) rootView.findViewById(id);
      if (tvPopConsult == null) {
        break missingId;
      }

      id = R.id.tv_title_single;
      TextView tvTitleSingle = (TextView) rootView.findViewById(id);
      if (tvTitleSingle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_store_dress;
      StoreDressView vStoreDress = (StoreDressView) rootView.findViewById(id);
      if (vStoreDress == null) {
        break missingId;
      }

      id = R.id.v_store_item;
      StoreItemView vStoreItem = (StoreItemView) rootView.findViewById(id);
      if (vStoreItem == null) {
        break missingId;
      }

      id = R.id.v_store_jewelry;
      StoreJewelryView vStoreJewelry = (StoreJewelryView) rootView.findViewById(id);
      if (vStoreJewelry == null) {
        break missingId;
      }

      id = R.id.v_store_wedding_celebration;
      StoreWeddingCelebrationView vStoreWeddingCelebration = (StoreWeddingCelebrationView) rootView.findViewById(id);
      if (vStoreWeddingCelebration == null) {
        break missingId;
      }

      id = R.id.v_store_wedding_ym;
      StoreYMView vStoreWeddingYm = (StoreYMView) rootView.findViewById(id);
      if (vStoreWeddingYm == null) {
        break missingId;
      }

      id = R.id.vg_tab_wrap;
      FrameLayout vgTabWrap = (FrameLayout) rootView.findViewById(id);
      if (vgTabWrap == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The root cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout, and the argument order must stay in step
      // with the constructor's parameter list.
      return new MallActivityStoresInMapBinding((ConstraintLayout) rootView, clArea, clAreaSingle,
          clCate, clCateSingle, clConsult, clFiltrate, clNav, clSearch, clTitle, clTitleSingle,
          clTitleWrap, flStoreItem, ivClose, ivCloseSingle, ivNavIcon, ivSearch, ivSearchSingle,
          llPopStore, llRight, rcArea, rcCate, rvArea, rvCate, tab, tvList, tvLocate, tvMapArea,
          tvMapAreaSingle, tvMapCate, tvMapCateSingle, tvNavDistance, tvNavTitle, tvPopConsult,
          tvTitleSingle, vBg, vStoreDress, vStoreItem, vStoreJewelry, vStoreWeddingCelebration,
          vStoreWeddingYm, vgTabWrap);
    }
    // getResourceName turns the stored integer ID back into its resource name, so the message
    // identifies the absent view. It throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
