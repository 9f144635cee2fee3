/*
 * Wraps a view tree inflated from R.layout.mall_view_store_detail_head_new, whose root is a
 * LinearLayout, in an object with one final public field per required child view. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child by id in a
 * fixed order and builds a nested MallIncludStoreHeadlineLayoutBinding for the ll_headline_layout
 * subtree. It calls the private constructor only after all lookups succeed, so a binding either
 * holds every reference or is never created. No field is reassigned after construction, and
 * callers read the views straight from the fields.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.StarBar;
import com.solletia.mall.R;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallViewStoreDetailHeadNewBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind passes the same object again as llHeadView.
   */
  private final LinearLayout rootView;

  public final RecyclerView activityRv;

  public final FrameLayout flAd;

  public final FrameLayout flTop;

  public final TagFlowLayout flowLayout;

  public final FrameLayout frameLayoutWrap;

  public final ImageView ivPayArrow;

  public final ImageView ivPhone;

  public final LinearLayout llAddressContainer;

  public final LinearLayout llBigExhibitionPay;

  public final LinearLayout llCoupon;

  public final LinearLayout llDestinationRoot;

  public final LinearLayout llDiscountsRoot;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() refer to
   * the same LinearLayout.
   */
  public final LinearLayout llHeadView;

  /**
   * A nested binding object rather than a plain view; the views inside the ll_headline_layout
   * subtree are reached through it.
   */
  public final MallIncludStoreHeadlineLayoutBinding llHeadlineLayout;

  public final LinearLayout llMenuRoot;

  public final LinearLayout llPhone;

  public final RecyclerView rvDestination;

  public final StoreCertificationLabelView sclView;

  public final SimpleDraweeView sdStoreLogo;

  public final SimpleDraweeView sdvIconPic;

  public final RecyclerView storePlatformActivityRv;

  public final StarBar storeStarBar;

  public final TextView tvDestinationTitle;

  public final TextView tvPay;

  public final TextView tvRank;

  public final TextView tvSeeMore;

  public final TextView tvStoreAddress;

  public final TextView tvStoreName;

  public final TextView tvTitle;

  public final View viewCouponLine;

  public final View viewDiscountsLine;

  public final View viewMenuLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor copies references and checks nothing itself.
   */
  private MallViewStoreDetailHeadNewBinding(LinearLayout rootView, RecyclerView activityRv,
      FrameLayout flAd, FrameLayout flTop, TagFlowLayout flowLayout, FrameLayout frameLayoutWrap,
      ImageView ivPayArrow, ImageView ivPhone, LinearLayout llAddressContainer,
      LinearLayout llBigExhibitionPay, LinearLayout llCoupon, LinearLayout llDestinationRoot,
      LinearLayout llDiscountsRoot, LinearLayout llHeadView,
      MallIncludStoreHeadlineLayoutBinding llHeadlineLayout, LinearLayout llMenuRoot,
      LinearLayout llPhone, RecyclerView rvDestination, StoreCertificationLabelView sclView,
      SimpleDraweeView sdStoreLogo, SimpleDraweeView sdvIconPic, RecyclerView storePlatformActivityRv,
      StarBar storeStarBar, TextView tvDestinationTitle, TextView tvPay, TextView tvRank,
      TextView tvSeeMore, TextView tvStoreAddress, TextView tvStoreName, TextView tvTitle,
      View viewCouponLine, View viewDiscountsLine, View viewMenuLine) {
    this.rootView = rootView;
    this.activityRv = activityRv;
    this.flAd = flAd;
    this.flTop = flTop;
    this.flowLayout = flowLayout;
    this.frameLayoutWrap = frameLayoutWrap;
    this.ivPayArrow = ivPayArrow;
    this.ivPhone = ivPhone;
    this.llAddressContainer = llAddressContainer;
    this.llBigExhibitionPay = llBigExhibitionPay;
    this.llCoupon = llCoupon;
    this.llDestinationRoot = llDestinationRoot;
    this.llDiscountsRoot = llDiscountsRoot;
    this.llHeadView = llHeadView;
    this.llHeadlineLayout = llHeadlineLayout;
    this.llMenuRoot = llMenuRoot;
    this.llPhone = llPhone;
    this.rvDestination = rvDestination;
    this.sclView = sclView;
    this.sdStoreLogo = sdStoreLogo;
    this.sdvIconPic = sdvIconPic;
    this.storePlatformActivityRv = storePlatformActivityRv;
    this.storeStarBar = storeStarBar;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvPay = tvPay;
    this.tvRank = tvRank;
    this.tvSeeMore = tvSeeMore;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.viewCouponLine = viewCouponLine;
    this.viewDiscountsLine = viewDiscountsLine;
    this.viewMenuLine = viewMenuLine;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * root's real type without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a parent itself.
   */
  public static MallViewStoreDetailHeadNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  public static MallViewStoreDetailHeadNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit the
    // parent's type without adding the view, and it makes inflate return the layout's own root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.mall_view_store_detail_head_new, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws for a missing id, the view
      // has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to LinearLayout twice and searched with
   * findViewById, so a null argument fails with NullPointerException at the first lookup.
   */
  public static MallViewStoreDetailHeadNewBinding bind(View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, and
    // the message below reports that view.
    int id;
    // Each null result breaks out of this labeled block and skips the constructor, so only the
    // first missing id in this order is reported; if fl_ad and tv_pay are both absent, the message
    // names fl_ad because the break happens before tv_pay is searched.
    missingId: {
      id = R.id.activity_rv;
      // findViewById searches the root and all of its descendants, so depth does not matter; a
      // view that has the id but a different type fails this assignment with ClassCastException
      // instead of taking the null path.
      RecyclerView activityRv = rootView.findViewById(id);
      if (activityRv == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_wrap;
      FrameLayout frameLayoutWrap = rootView.findViewById(id);
      if (frameLayoutWrap == null) {
        break missingId;
      }

      id = R.id.iv_pay_arrow;
      ImageView ivPayArrow = rootView.findViewById(id);
      if (ivPayArrow == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_address_container;
      LinearLayout llAddressContainer = rootView.findViewById(id);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.id.ll_big_exhibition_pay;
      LinearLayout llBigExhibitionPay = rootView.findViewById(id);
      if (llBigExhibitionPay == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_destination_root;
      LinearLayout llDestinationRoot = rootView.findViewById(id);
      if (llDestinationRoot == null) {
        break missingId;
      }

      id = R.id.ll_discounts_root;
      LinearLayout llDiscountsRoot = rootView.findViewById(id);
      if (llDiscountsRoot == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as this view, and a root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llHeadView = (LinearLayout) rootView;

      id = R.id.ll_headline_layout;
      // Kept as a plain View because it is only handed to
      // MallIncludStoreHeadlineLayoutBinding.bind, never used directly.
      View llHeadlineLayout = rootView.findViewById(id);
      if (llHeadlineLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so whatever it throws
      // surfaces ahead of a missing ll_menu_root or any later id.
      MallIncludStoreHeadlineLayoutBinding binding_llHeadlineLayout = MallIncludStoreHeadlineLayoutBinding.bind(llHeadlineLayout);

      id = R.id.ll_menu_root;
      LinearLayout llMenuRoot = rootView.findViewById(id);
      if (llMenuRoot == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rv_destination;
      RecyclerView rvDestination = rootView.findViewById(id);
      if (rvDestination == null) {
        break missingId;
      }

      id = R.id.sclView;
      StoreCertificationLabelView sclView = rootView.findViewById(id);
      if (sclView == null) {
        break missingId;
      }

      id = R.id.sd_store_logo;
      SimpleDraweeView sdStoreLogo = rootView.findViewById(id);
      if (sdStoreLogo == null) {
        break missingId;
      }

      id = R.id.sdv_icon_pic;
      SimpleDraweeView sdvIconPic = rootView.findViewById(id);
      if (sdvIconPic == null) {
        break missingId;
      }

      id = R.id.store_platform_activity_rv;
      RecyclerView storePlatformActivityRv = rootView.findViewById(id);
      if (storePlatformActivityRv == null) {
        break missingId;
      }

      id = R.id.store_star_bar;
      StarBar storeStarBar = rootView.findViewById(id);
      if (storeStarBar == null) {
        break missingId;
      }

      id = R.id.tv_destination_title;
      TextView tvDestinationTitle = rootView.findViewById(id);
      if (tvDestinationTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_coupon_line;
      View viewCouponLine = rootView.findViewById(id);
      if (viewCouponLine == null) {
        break missingId;
      }

      id = R.id.view_discounts_line;
      View viewDiscountsLine = rootView.findViewById(id);
      if (viewDiscountsLine == null) {
        break missingId;
      }

      id = R.id.view_menu_line;
      View viewMenuLine = rootView.findViewById(id);
      if (viewMenuLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is passed twice, once as
      // the root and once as llHeadView.
      return new MallViewStoreDetailHeadNewBinding((LinearLayout) rootView, activityRv, flAd, flTop,
          flowLayout, frameLayoutWrap, ivPayArrow, ivPhone, llAddressContainer,
          llBigExhibitionPay, llCoupon, llDestinationRoot, llDiscountsRoot, llHeadView,
          binding_llHeadlineLayout, llMenuRoot, llPhone, rvDestination, sclView, sdStoreLogo,
          sdvIconPic, storePlatformActivityRv, storeStarBar, tvDestinationTitle, tvPay, tvRank,
          tvSeeMore, tvStoreAddress, tvStoreName, tvTitle, viewCouponLine, viewDiscountsLine,
          viewMenuLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails at bind time, not later through a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
