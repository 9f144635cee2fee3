/*
 * Connects HotelDetailActivity's view fields to views found by id under a source view, and routes
 * taps on thirteen of them to the activity's single OnClick method. The constructor fills each
 * field and keeps every clickable view in a private field, so unbind can later detach its
 * listener. unbind then nulls the activity's fields, removes those listeners and drops the target.
 * Construct the binding with a source view that holds all these ids, and unbind it once; a second
 * unbind throws.
 */
package com.solletia.storedetails.hoteldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HotelDetailActivity_ViewBinding<T extends HotelDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these view fields holds one view that got a click listener in the constructor. It is
   * kept only so unbind can remove that listener and release the view.
   */
  private View view2131296783;

  private View view2131296807;

  private View view2131296958;

  private View view2131296902;

  private View view2131296908;

  private View view2131297166;

  private View view2131296715;

  private View view2131296873;

  private View view2131297862;

  private View view2131296758;

  private View view2131296883;

  private View view2131296879;

  private View view2131296776;

  /**
   * Every lookup uses ButterKnife's required-view helpers, which throw rather than return null
   * when an id is missing or the view has the wrong type. The view under source must therefore
   * contain every id used here. target is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public HotelDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. The view is found once, cast into
    // the activity field where there is one, stored in its view field, and then given a listener.
    View view;
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
    target.mLlTitleWrap = Utils.findRequiredViewAsType(source, R.id.ll_title_wrap, "field 'mLlTitleWrap'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", HeadZoomScrollView.class);
    target.mHeadViewLl = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'mHeadViewLl'", LinearLayout.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.ll_out_container, "field 'mOutLl'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.storeBgIv = Utils.findRequiredViewAsType(source, R.id.iv_store_bg, "field 'storeBgIv'", SimpleDraweeView.class);
    // The logo is both a field and a click source. The description string names both, so a failed
    // lookup reports which field and method needed the view.
    view = Utils.findRequiredView(source, R.id.iv_store_logo, "field 'storeLogoIv' and method 'OnClick'");
    target.storeLogoIv = Utils.castView(view, R.id.iv_store_logo, "field 'storeLogoIv'", SimpleDraweeView.class);
    view2131296783 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before it
    // re-enables clicks on the next main-thread pass, then calls doClick. Every listener here
    // forwards to the same OnClick, so OnClick has to tell views apart by the view it receives,
    // for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.storeNameIv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'storeNameIv'", TextView.class);
    target.approveTv = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'approveTv'", TextView.class);
    target.exhibitionTv = Utils.findRequiredViewAsType(source, R.id.tv_exhibition, "field 'exhibitionTv'", TextView.class);
    target.discountsTv = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'discountsTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'couponTv'", TextView.class);
    target.videoTv = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'videoTv'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'priceLl'", LinearLayout.class);
    target.priceTagTv = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'priceTagTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.priceUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'priceUnitTv'", TextView.class);
    target.priceSuffixTv = Utils.findRequiredViewAsType(source, R.id.tv_price_suffix, "field 'priceSuffixTv'", TextView.class);
    target.mTableCountTv = Utils.findRequiredViewAsType(source, R.id.tv_table_count, "field 'mTableCountTv'", TextView.class);
    target.storeAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'storeAddressTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'distanceTv'", TextView.class);
    // The VR image follows the same field-plus-listener pattern as the logo, and its tap also
    // lands in OnClick.
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'mVrIv' and method 'OnClick'");
    target.mVrIv = Utils.castView(view, R.id.iv_vr, "field 'mVrIv'", ImageView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Divider lines are bound as plain View through findRequiredView, so no cast to a narrower
    // type is made.
    target.mLineAddressV = Utils.findRequiredView(source, R.id.view_address_line, "field 'mLineAddressV'");
    target.lineRankV = Utils.findRequiredView(source, R.id.view_rank_line, "field 'lineRankV'");
    target.mDiscountsLineV = Utils.findRequiredView(source, R.id.view_discounts_line, "field 'mDiscountsLineV'");
    target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainerLl'", LinearLayout.class);
    // The rank, coupon, discounts-container and free-consultation entries below are layout
    // containers bound both as fields and as click sources, so the tap target is the whole
    // container.
    view = Utils.findRequiredView(source, R.id.ll_rank, "field 'mRankLl' and method 'OnClick'");
    target.mRankLl = Utils.castView(view, R.id.ll_rank, "field 'mRankLl'", LinearLayout.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRankContentTv = Utils.findRequiredViewAsType(source, R.id.tv_rank_content, "field 'mRankContentTv'", TextView.class);
    target.storeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'storeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mCouponLl' and method 'OnClick'");
    target.mCouponLl = Utils.castView(view, R.id.ll_coupon, "field 'mCouponLl'", LinearLayout.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // discountsContainerLl2 is bound as a field only and gets no listener, unlike
    // ll_discounts_container right after it.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.discountsContainerLl2 = Utils.findRequiredViewAsType(source, R.id.ll_discounts_container2, "field 'discountsContainerLl2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_discounts_container, "field 'mDiscountsContainerLl' and method 'OnClick'");
    target.mDiscountsContainerLl = Utils.castView(view, R.id.ll_discounts_container, "field 'mDiscountsContainerLl'", LinearLayout.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free_consultation, "field 'freeConsultationRl' and method 'OnClick'");
    target.freeConsultationRl = Utils.castView(view, R.id.rl_free_consultation, "field 'freeConsultationRl'", RelativeLayout.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tablePriceLine = Utils.findRequiredView(source, R.id.line_table_price, "field 'tablePriceLine'");
    // The collect icon is clickable. mCollectWrapIv, bound next, is a field only and gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mCollectIv' and method 'OnClick'");
    target.mCollectIv = Utils.castView(view, R.id.iv_collect, "field 'mCollectIv'", ImageView.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCollectWrapIv = Utils.findRequiredViewAsType(source, R.id.iv_collect_wrap, "field 'mCollectWrapIv'", ImageView.class);
    target.freeConsultationTv = Utils.findRequiredViewAsType(source, R.id.tv_free_consultation, "field 'freeConsultationTv'", TextView.class);
    target.mCoverLl = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'mCoverLl'", LinearLayout.class);
    target.mFooterLl = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'mFooterLl'", LinearLayout.class);
    target.mStatusBarLl = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mStatusBarLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'mActivityLl' and method 'OnClick'");
    target.mActivityLl = Utils.castView(view, R.id.ll_activity, "field 'mActivityLl'", LinearLayout.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mActivityContentTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'mActivityContentTv'", TextView.class);
    target.mActivityLine = Utils.findRequiredView(source, R.id.view_activity, "field 'mActivityLine'");
    // mShopCountTv is a TextView that also acts as a click source, cast from the found view like
    // the containers above.
    view = Utils.findRequiredView(source, R.id.tv_shop_count, "field 'mShopCountTv' and method 'OnClick'");
    target.mShopCountTv = Utils.castView(view, R.id.tv_shop_count, "field 'mShopCountTv'", TextView.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mActivityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mActivityRv'", RecyclerView.class);
    target.mActivityListLine = Utils.findRequiredView(source, R.id.view_activity_list_line, "field 'mActivityListLine'");
    // From here on, four views get listeners but no field in the activity. Their description
    // strings name only the method, and the view field is the only reference kept, which unbind
    // uses to detach them.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'OnClick'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_container, "method 'OnClick'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'OnClick'");
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * The target is read into a local first, so the already-cleared case is rejected before any
   * field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be released even if the activity object
    // outlives them. Any activity code that reads these fields after unbind sees null.
    target.mLlTitle = null;
    target.mLlTitleWrap = null;
    target.mScrollView = null;
    target.mHeadViewLl = null;
    target.mOutLl = null;
    target.mTabLayout = null;
    target.storeBgIv = null;
    target.storeLogoIv = null;
    target.storeNameIv = null;
    target.approveTv = null;
    target.exhibitionTv = null;
    target.discountsTv = null;
    target.couponTv = null;
    target.videoTv = null;
    target.priceLl = null;
    target.priceTagTv = null;
    target.priceTv = null;
    target.priceUnitTv = null;
    target.priceSuffixTv = null;
    target.mTableCountTv = null;
    target.storeAddressTv = null;
    target.distanceTv = null;
    target.mVrIv = null;
    target.mLineAddressV = null;
    target.lineRankV = null;
    target.mDiscountsLineV = null;
    target.mContainerLl = null;
    target.mRankLl = null;
    target.mRankContentTv = null;
    target.storeTitleTv = null;
    target.mCouponLl = null;
    target.mFlowLayout = null;
    target.discountsContainerLl2 = null;
    target.mDiscountsContainerLl = null;
    target.freeConsultationRl = null;
    target.tablePriceLine = null;
    target.mCollectIv = null;
    target.mCollectWrapIv = null;
    target.freeConsultationTv = null;
    target.mCoverLl = null;
    target.mFooterLl = null;
    target.mStatusBarLl = null;
    target.mActivityLl = null;
    target.mActivityContentTv = null;
    target.mActivityLine = null;
    target.mShopCountTv = null;
    target.mActivityRv = null;
    target.mActivityListLine = null;

    // Each anonymous listener holds a reference to target, so leaving it attached would keep the
    // activity reachable from the view. The listener is removed first, then the stored view is
    // nulled.
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;

    // Clearing target last marks the binding as used, so a later unbind call hits the
    // IllegalStateException above.
    this.target = null;
  }
}
