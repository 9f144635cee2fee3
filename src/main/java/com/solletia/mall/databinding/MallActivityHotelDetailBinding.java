/*
 * Holds typed references to the views of the mall_activity_hotel_detail layout, so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds each of eighteen child views by id in a fixed order and builds the object only once
 * every one is present, so every public field is non-null after construction. A missing view stops
 * the process with an exception naming the first absent id, and the root itself must be a
 * RelativeLayout.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.store.commonstore.HeadZoomScrollView;
import com.solletia.mall.store.weight.StoreBottomView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MallActivityHotelDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCounselorEntrance;

  @NonNull
  public final FrameLayout flStoreDemand;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llOutContainer;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LinearLayout llStoreBasicInfo;

  /**
   * Declared as a RelativeLayout, and bind assigns the lookup result to this type, so a view of
   * another class under ll_title fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final MagicIndicator magicTabStoreTitle;

  @NonNull
  public final ImageView mallIvShare;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final StoreBottomView storeDemand;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null; the constructor itself only stores them.
   */
  private MallActivityHotelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCounselorEntrance, @NonNull FrameLayout flStoreDemand,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCover,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llOutContainer,
      @NonNull LinearLayout llStatusBar, @NonNull LinearLayout llStoreBasicInfo,
      @NonNull RelativeLayout llTitle, @NonNull MagicIndicator magicTabStoreTitle,
      @NonNull ImageView mallIvShare, @NonNull JHPullLayout rfLayout,
      @NonNull HeadZoomScrollView scrollView, @NonNull StoreBottomView storeDemand,
      @NonNull TextView tvStoreTitle) {
    this.rootView = rootView;
    this.flCounselorEntrance = flCounselorEntrance;
    this.flStoreDemand = flStoreDemand;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llContainer = llContainer;
    this.llCover = llCover;
    this.llFooter = llFooter;
    this.llOutContainer = llOutContainer;
    this.llStatusBar = llStatusBar;
    this.llStoreBasicInfo = llStoreBasicInfo;
    this.llTitle = llTitle;
    this.magicTabStoreTitle = magicTabStoreTitle;
    this.mallIvShare = mallIvShare;
    this.rfLayout = rfLayout;
    this.scrollView = scrollView;
    this.storeDemand = storeDemand;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML are not resolved
   * against any container and the result is not attached anywhere.
   */
  @NonNull
  public static MallActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout parameters during
    // inflation and the view is added separately below; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.mall_activity_hotel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: it must be a RelativeLayout, and the required ids are
   * searched for in the root and its descendants.
   */
  @NonNull
  public static MallActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in field order and stop at the first failure, so with scroll_view absent the id
      // is left as scroll_view and the later ids store_demand and tv_store_title are never looked
      // up.
      id = R.id.fl_counselor_entrance;
      FrameLayout flCounselorEntrance = rootView.findViewById(id);
      if (flCounselorEntrance == null) {
        break missingId;
      }

      id = R.id.fl_store_demand;
      FrameLayout flStoreDemand = rootView.findViewById(id);
      if (flStoreDemand == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_out_container;
      LinearLayout llOutContainer = rootView.findViewById(id);
      if (llOutContainer == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_store_basic_info;
      LinearLayout llStoreBasicInfo = rootView.findViewById(id);
      if (llStoreBasicInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_tab_store_title;
      MagicIndicator magicTabStoreTitle = rootView.findViewById(id);
      if (magicTabStoreTitle == null) {
        break missingId;
      }

      id = R.id.mall_iv_share;
      ImageView mallIvShare = rootView.findViewById(id);
      if (mallIvShare == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HeadZoomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.store_demand;
      StoreBottomView storeDemand = rootView.findViewById(id);
      if (storeDemand == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = rootView.findViewById(id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast of rootView throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new MallActivityHotelDetailBinding((RelativeLayout) rootView, flCounselorEntrance,
          flStoreDemand, flTitle, ivBack, llBack, llContainer, llCover, llFooter, llOutContainer,
          llStatusBar, llStoreBasicInfo, llTitle, magicTabStoreTitle, mallIvShare, rfLayout,
          scrollView, storeDemand, tvStoreTitle);
    }
    // Turns the numeric id left by the labelled block into its full resource name, so the message
    // identifies the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
