/*
 * Wraps the mall_view_channel_store_list_hotel layout in an object with typed references to its
 * root LinearLayout and its child views. The inflate methods create the tree from that resource
 * and pass its root to bind, which looks up each child by id and feeds the results to the private
 * constructor. Unlike the other children, llStore is not looked up: bind stores the root itself
 * there, so llStore and getRoot return the same view. Any absent id stops bind with an exception
 * naming that id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.solletia.mall.view.StoreCertificationLabelView;

public final class MallViewChannelStoreListHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressTagContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Same object as rootView. bind assigns the root here without a lookup, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RecyclerView recyclerViewActivity;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final StoreCertificationLabelView sclView;

  @NonNull
  public final SimpleDraweeView sdRecommend;

  @NonNull
  public final SimpleDraweeView storeLogo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDistanceStore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRankContent;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   * llStore and rootView arrive as the same reference.
   */
  private MallViewChannelStoreListHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressTagContainer, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStore,
      @NonNull RecyclerView recyclerViewActivity, @NonNull RelativeLayout rlStore,
      @NonNull StoreCertificationLabelView sclView, @NonNull SimpleDraweeView sdRecommend,
      @NonNull SimpleDraweeView storeLogo, @NonNull TextView tvArea, @NonNull TextView tvConsult,
      @NonNull TextView tvDistanceStore, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProperty, @NonNull TextView tvQi,
      @NonNull TextView tvRankContent, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llAddressTagContainer = llAddressTagContainer;
    this.llName = llName;
    this.llPrice = llPrice;
    this.llStore = llStore;
    this.recyclerViewActivity = recyclerViewActivity;
    this.rlStore = rlStore;
    this.sclView = sclView;
    this.sdRecommend = sdRecommend;
    this.storeLogo = storeLogo;
    this.tvArea = tvArea;
    this.tvConsult = tvConsult;
    this.tvDistanceStore = tvDistanceStore;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProperty = tvProperty;
    this.tvQi = tvQi;
    this.tvRankContent = tvRankContent;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewChannelStoreListHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is returned detached and without LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewChannelStoreListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root rather than the
    // parent. The parent is still passed so that LayoutParams for the root are built from its
    // layout_ attributes.
    View root = inflater.inflate(R.layout.mall_view_channel_store_list_hotel, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewChannelStoreListHotelBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Every break jumps past the return to the exception below. Checks run top to bottom, so the
    // first absent id in this order is the one reported.
    missingId: {
      id = R.id.ll_address_tag_container;
      LinearLayout llAddressTagContainer = rootView.findViewById(id);
      if (llAddressTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // The root stands in for the store container, so there is no findViewById and no null check
      // for it. The cast throws ClassCastException if the root is not a LinearLayout, before any
      // later lookup runs.
      LinearLayout llStore = (LinearLayout) rootView;

      id = R.id.recycler_view_activity;
      RecyclerView recyclerViewActivity = rootView.findViewById(id);
      if (recyclerViewActivity == null) {
        break missingId;
      }

      id = R.id.rl_store;
      RelativeLayout rlStore = rootView.findViewById(id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.sclView;
      StoreCertificationLabelView sclView = rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.sd_recommend;
      SimpleDraweeView sdRecommend = rootView.findViewById(id);
      if (sdRecommend == null) {
        break missingId;
      }

      id = R.id.store_logo;
      SimpleDraweeView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_distance_store;
      TextView tvDistanceStore = rootView.findViewById(id);
      if (tvDistanceStore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = rootView.findViewById(id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tv_rank_content;
      TextView tvRankContent = rootView.findViewById(id);
      if (tvRankContent == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // rootView is cast a second time here. The cast at llStore has already succeeded by now, so
      // this one cannot fail.
      return new MallViewChannelStoreListHotelBinding((LinearLayout) rootView, llAddressTagContainer,
          llName, llPrice, llStore, recyclerViewActivity, rlStore, sclView, sdRecommend, storeLogo,
          tvArea, tvConsult, tvDistanceStore, tvPrice, tvPriceTag, tvPriceUnit, tvProperty, tvQi,
          tvRankContent, tvStoreName);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing tv_consult yields a
    // message ending in id/tv_consult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
