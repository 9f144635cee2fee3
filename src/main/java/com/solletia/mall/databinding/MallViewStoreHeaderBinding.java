/*
 * Wraps the inflated R.layout.mall_view_store_header tree in a holder that keeps each required
 * child view as a final field, so callers do not have to call findViewById again. Either inflate
 * overload inflates the layout and passes the root to bind. bind can also be called directly on a
 * tree that already exists. It looks up every required child in a fixed order and stops at the
 * first one that is absent, throwing an exception that names that ID. If all are found, it builds
 * the instance through the private constructor. Once built, nothing in the object changes: the
 * root and every field are final.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lankton.flowlayout.FlowLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;
import com.solletia.mall.view.StoreCertificationLabelView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallViewStoreHeaderBinding implements ViewBinding {
  /**
   * Outside code reaches the root only through getRoot. bind fills it by casting the view it was
   * given to ConstraintLayout, so a layout with any other root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field below is found by bind under the root and is non-null whenever an instance
   * exists, because bind throws before construction if any lookup comes back null.
   */
  @NonNull
  public final Space bannerSpace;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final FrameLayout flLiveVod;

  /**
   * The declared type must match the element in the layout. bind assigns the lookup result
   * straight into this type, so an element of a different class throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flPropertyTags;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivGuanMingIcon;

  @NonNull
  public final ImageView ivIconOrder;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivTagLeagueTables;

  @NonNull
  public final ImageView ivTagLeagueTablesStar;

  @NonNull
  public final ImageView ivTelephone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llGuanMing;

  /**
   * Although the name starts with ll, this field is typed as ConstraintLayout. The element under
   * ll_info must therefore be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llStoreName;

  @NonNull
  public final LinearLayout llTelephone;

  /**
   * Held as a plain View, so bind accepts an element of any class under logo_holder.
   */
  @NonNull
  public final View logoHolder;

  @NonNull
  public final StoreCertificationLabelView sclView;

  @NonNull
  public final SimpleDraweeView sdvAd;

  @NonNull
  public final SimpleDraweeView sdvAddressBg;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGuanMingText;

  @NonNull
  public final TextView tvListText;

  @NonNull
  public final TextView tvMapText;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvNumberOfStores;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTelephoneText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Private, so an instance can only come from bind, which has already checked that each argument
   * is non-null. The constructor just stores the references; it does no lookups or checks of its
   * own.
   */
  private MallViewStoreHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Space bannerSpace,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clPrice, @NonNull FrameLayout flLiveVod,
      @NonNull FlowLayout flPropertyTags, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivGuanMingIcon, @NonNull ImageView ivIconOrder, @NonNull ImageView ivMap,
      @NonNull ImageView ivTagLeagueTables, @NonNull ImageView ivTagLeagueTablesStar,
      @NonNull ImageView ivTelephone, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llGuanMing, @NonNull ConstraintLayout llInfo,
      @NonNull LinearLayout llList, @NonNull LinearLayout llMap, @NonNull LinearLayout llStoreName,
      @NonNull LinearLayout llTelephone, @NonNull View logoHolder,
      @NonNull StoreCertificationLabelView sclView, @NonNull SimpleDraweeView sdvAd,
      @NonNull SimpleDraweeView sdvAddressBg, @NonNull SimpleDraweeView sdvLogo,
      @NonNull Space space, @NonNull TextView tvAddress, @NonNull TextView tvCurrency,
      @NonNull TextView tvGuanMingText, @NonNull TextView tvListText, @NonNull TextView tvMapText,
      @NonNull TextView tvNavigation, @NonNull TextView tvNumberOfStores,
      @NonNull TextView tvPrice, @NonNull TextView tvSuffix, @NonNull TextView tvTelephoneText,
      @NonNull TextView tvUnit, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.bannerSpace = bannerSpace;
    this.clAddress = clAddress;
    this.clBanner = clBanner;
    this.clPrice = clPrice;
    this.flLiveVod = flLiveVod;
    this.flPropertyTags = flPropertyTags;
    this.indicator = indicator;
    this.ivGuanMingIcon = ivGuanMingIcon;
    this.ivIconOrder = ivIconOrder;
    this.ivMap = ivMap;
    this.ivTagLeagueTables = ivTagLeagueTables;
    this.ivTagLeagueTablesStar = ivTagLeagueTablesStar;
    this.ivTelephone = ivTelephone;
    this.llAddress = llAddress;
    this.llGuanMing = llGuanMing;
    this.llInfo = llInfo;
    this.llList = llList;
    this.llMap = llMap;
    this.llStoreName = llStoreName;
    this.llTelephone = llTelephone;
    this.logoHolder = logoHolder;
    this.sclView = sclView;
    this.sdvAd = sdvAd;
    this.sdvAddressBg = sdvAddressBg;
    this.sdvLogo = sdvLogo;
    this.space = space;
    this.tvAddress = tvAddress;
    this.tvCurrency = tvCurrency;
    this.tvGuanMingText = tvGuanMingText;
    this.tvListText = tvListText;
    this.tvMapText = tvMapText;
    this.tvNavigation = tvNavigation;
    this.tvNumberOfStores = tvNumberOfStores;
    this.tvPrice = tvPrice;
    this.tvSuffix = tvSuffix;
    this.tvTelephoneText = tvTelephoneText;
    this.tvUnit = tvUnit;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of that container's type from
    // the root's attributes. False keeps the inflater from adding the root itself; attaching is
    // done by addView below instead.
    View root = inflater.inflate(R.layout.mall_view_store_header, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With a null parent and true, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required child is missing, the root is
    // already inside parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static MallViewStoreHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error path needs that ID to build its message.
    int id;
    // The labeled block acts as a forward jump. Each null check breaks out to the error path, and
    // reaching the return inside the block means every lookup succeeded. Lookups run in field
    // order, so only the first missing ID is reported. For example, if cl_address and tv_price are
    // both absent, the message names cl_address only.
    missingId: {
      // id is assigned before each lookup, so the value left behind when a break happens is always
      // the ID of the view that was not found.
      id = R.id.banner_space;
      // findViewById searches rootView itself and its descendants and returns the first match. The
      // result is cast to the local's declared type, so a wrong element type throws
      // ClassCastException before this null check is reached.
      Space bannerSpace = rootView.findViewById(id);
      if (bannerSpace == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.fl_live_vod;
      FrameLayout flLiveVod = rootView.findViewById(id);
      if (flLiveVod == null) {
        break missingId;
      }

      id = R.id.fl_property_tags;
      FlowLayout flPropertyTags = rootView.findViewById(id);
      if (flPropertyTags == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_guan_ming_icon;
      ImageView ivGuanMingIcon = rootView.findViewById(id);
      if (ivGuanMingIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_order;
      ImageView ivIconOrder = rootView.findViewById(id);
      if (ivIconOrder == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_tag_league_tables;
      ImageView ivTagLeagueTables = rootView.findViewById(id);
      if (ivTagLeagueTables == null) {
        break missingId;
      }

      id = R.id.iv_tag_league_tables_star;
      ImageView ivTagLeagueTablesStar = rootView.findViewById(id);
      if (ivTagLeagueTablesStar == null) {
        break missingId;
      }

      id = R.id.iv_telephone;
      ImageView ivTelephone = rootView.findViewById(id);
      if (ivTelephone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_guan_ming;
      LinearLayout llGuanMing = rootView.findViewById(id);
      if (llGuanMing == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_store_name;
      LinearLayout llStoreName = rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = rootView.findViewById(id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.logo_holder;
      View logoHolder = rootView.findViewById(id);
      if (logoHolder == null) {
        break missingId;
      }

      id = R.id.sclView;
      StoreCertificationLabelView sclView = rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.sdv_ad;
      SimpleDraweeView sdvAd = rootView.findViewById(id);
      if (sdvAd == null) {
        break missingId;
      }

      id = R.id.sdv_address_bg;
      SimpleDraweeView sdvAddressBg = rootView.findViewById(id);
      if (sdvAddressBg == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_guan_ming_text;
      TextView tvGuanMingText = rootView.findViewById(id);
      if (tvGuanMingText == null) {
        break missingId;
      }

      id = R.id.tv_list_text;
      TextView tvListText = rootView.findViewById(id);
      if (tvListText == null) {
        break missingId;
      }

      id = R.id.tv_map_text;
      TextView tvMapText = rootView.findViewById(id);
      if (tvMapText == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_number_of_stores;
      TextView tvNumberOfStores = rootView.findViewById(id);
      if (tvNumberOfStores == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = rootView.findViewById(id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_telephone_text;
      TextView tvTelephoneText = rootView.findViewById(id);
      if (tvTelephoneText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root of the wrong type therefore
      // surfaces here as ClassCastException, not as the missing-ID error.
      return new MallViewStoreHeaderBinding((ConstraintLayout) rootView, bannerSpace, clAddress,
          clBanner, clPrice, flLiveVod, flPropertyTags, indicator, ivGuanMingIcon, ivIconOrder,
          ivMap, ivTagLeagueTables, ivTagLeagueTablesStar, ivTelephone, llAddress, llGuanMing,
          llInfo, llList, llMap, llStoreName, llTelephone, logoHolder, sclView, sdvAd, sdvAddressBg,
          sdvLogo, space, tvAddress, tvCurrency, tvGuanMingText, tvListText, tvMapText, tvNavigation,
          tvNumberOfStores, tvPrice, tvSuffix, tvTelephoneText, tvUnit, vpBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tv_unit gives a message ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's NonNull result promise, and the
    // message tells the caller exactly which ID was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
