/*
 * Connects an activity's fields to views in its inflated layout, in the ButterKnife binder style.
 * The constructor looks up each view by resource ID under a root view and assigns it straight into
 * the activity's fields. unbind sets each of those fields back to null. The one-argument
 * constructor uses the window's decor view as that root. An instance binds once; after unbind the
 * stored target is null and a second unbind throws.
 */
package com.solletia.mall.store.travelstoredetail.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewTravelStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the binding as cleared, which unbind checks.
   */
  private NewTravelStoreDetailActivity target;

  public NewTravelStoreDetailActivity_ViewBinding(NewTravelStoreDetailActivity target) {
    // Delegates with the decor view as the search root, so lookups cover the whole window
    // hierarchy rather than one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  public NewTravelStoreDetailActivity_ViewBinding(NewTravelStoreDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an ID is missing under source, or the view is not of the stated
    // class, ButterKnife throws an IllegalStateException naming the field from the quoted
    // description, so a layout edit that drops or retypes one of these views fails at bind time.
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mListVp = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'mListVp'", ViewPager.class);
    target.mMagicTab = Utils.findRequiredViewAsType(source, R.id.magic_tab, "field 'mMagicTab'", MagicIndicator.class);
    target.mStoreBgRl = Utils.findRequiredViewAsType(source, R.id.rl_img_container, "field 'mStoreBgRl'", RelativeLayout.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    // Field names do not always follow the layout ID; map them by the ID argument, for example
    // mStoreBg binds iv_store_bg1 and mSclView binds sclView.
    target.mStoreBg = Utils.findRequiredViewAsType(source, R.id.iv_store_bg1, "field 'mStoreBg'", SimpleDraweeView.class);
    target.mStatusBarLl = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mStatusBarLl'", LinearLayout.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'mHeadView'", LinearLayout.class);
    target.mMenuRootLl = Utils.findRequiredViewAsType(source, R.id.ll_menu_root, "field 'mMenuRootLl'", LinearLayout.class);
    // findRequiredView without a class argument returns a plain View, so mViewMenuLine is only
    // checked for presence, not type; the same holds for mCouponLine, mHeadlineLyout and
    // mHeadLineBottomLayout.
    target.mViewMenuLine = Utils.findRequiredView(source, R.id.view_menu_line, "field 'mViewMenuLine'");
    target.mLlAddressContainer = Utils.findRequiredViewAsType(source, R.id.ll_address_container, "field 'mLlAddressContainer'", LinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_wrap, "field 'mFrameLayout'", FrameLayout.class);
    target.mDestinationRv = Utils.findRequiredViewAsType(source, R.id.rv_destination, "field 'mDestinationRv'", RecyclerView.class);
    target.mStoreLogoSd = Utils.findRequiredViewAsType(source, R.id.sd_store_logo, "field 'mStoreLogoSd'", SimpleDraweeView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTv'", TextView.class);
    target.mStoreStarBar = Utils.findRequiredViewAsType(source, R.id.store_star_bar, "field 'mStoreStarBar'", StarBar.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mRankTv'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mCouponLl = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mCouponLl'", LinearLayout.class);
    target.mStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mStoreAddressTv'", TextView.class);
    target.mActivityRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mActivityRv'", RecyclerView.class);
    target.mStorePlatformActivityRv = Utils.findRequiredViewAsType(source, R.id.store_platform_activity_rv, "field 'mStorePlatformActivityRv'", RecyclerView.class);
    target.mSclView = Utils.findRequiredViewAsType(source, R.id.sclView, "field 'mSclView'", StoreCertificationLabelView.class);
    target.mDestinationRootLl = Utils.findRequiredViewAsType(source, R.id.ll_destination_root, "field 'mDestinationRootLl'", LinearLayout.class);
    target.mDiscountsRootLl = Utils.findRequiredViewAsType(source, R.id.ll_discounts_root, "field 'mDiscountsRootLl'", LinearLayout.class);
    target.mCouponLine = Utils.findRequiredView(source, R.id.view_coupon_line, "field 'mCouponLine'");
    target.mStoreTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'mStoreTitleTv'", TextView.class);
    target.mDestinationTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_destination_title, "field 'mDestinationTitleTv'", TextView.class);
    target.mContainerRoot = Utils.findRequiredViewAsType(source, R.id.rl_container_root, "field 'mContainerRoot'", RelativeLayout.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mTitleRl'", RelativeLayout.class);
    // The headline block spans the IDs ll_headline_layout through v_headline_bottom_line; renaming
    // any of these IDs in the layout requires updating the matching line here.
    target.mHeadlineLyout = Utils.findRequiredView(source, R.id.ll_headline_layout, "field 'mHeadlineLyout'");
    target.mHeadLinTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_title, "field 'mHeadLinTitle'", TextView.class);
    target.mHeadlineImage = Utils.findRequiredViewAsType(source, R.id.sdv_headline_image, "field 'mHeadlineImage'", SimpleDraweeView.class);
    target.mHeadlineImageLayout = Utils.findRequiredViewAsType(source, R.id.rl_headline_image_layout, "field 'mHeadlineImageLayout'", RelativeLayout.class);
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'mVideoIcon'", ImageView.class);
    target.mHeadLineBottomLayout = Utils.findRequiredView(source, R.id.v_headline_bottom_line, "field 'mHeadLineBottomLayout'");
    target.mStoreDemand = Utils.findRequiredViewAsType(source, R.id.fl_demand, "field 'mStoreDemand'", FrameLayout.class);
    target.mDefaultViewLl = Utils.findRequiredViewAsType(source, R.id.ll_default_view, "field 'mDefaultViewLl'", LinearLayout.class);
    target.mLlNaming = Utils.findRequiredViewAsType(source, R.id.ll_naming, "field 'mLlNaming'", LinearLayout.class);
    target.mTvNaming = Utils.findRequiredViewAsType(source, R.id.tv_naming, "field 'mTvNaming'", TextView.class);
    target.mSdvIconPic = Utils.findRequiredViewAsType(source, R.id.sdv_icon_pic, "field 'mSdvIconPic'", SimpleDraweeView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mLlBigExhibitionPay = Utils.findRequiredViewAsType(source, R.id.ll_big_exhibition_pay, "field 'mLlBigExhibitionPay'", LinearLayout.class);
    target.mIvPayArrow = Utils.findRequiredViewAsType(source, R.id.iv_pay_arrow, "field 'mIvPayArrow'", ImageView.class);
    // mIMEntranceFl is bound to fl_counselor_entrance, so the field name and the ID differ; search
    // by the ID when tracing this view in the layout.
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mTitleFl'", FrameLayout.class);
    target.mLlPhotographer = Utils.findRequiredViewAsType(source, R.id.ll_photographer, "field 'mLlPhotographer'", LinearLayout.class);
    // This is the last binding; a new view field in the activity needs a line here and a matching
    // null assignment in unbind.
    target.mAdFl = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mAdFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are released.
    NewTravelStoreDetailActivity target = this.target;
    // A second call to unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binder no longer keeps the activity reachable.
    this.target = null;

    // Nulling each view field drops the activity's view references once unbound; activity code
    // that runs after unbind and touches these fields will see null.
    target.mScrollableLayout = null;
    target.mListVp = null;
    target.mMagicTab = null;
    target.mStoreBgRl = null;
    target.mFlTop = null;
    target.mStoreBg = null;
    target.mStatusBarLl = null;
    target.mHeadView = null;
    target.mMenuRootLl = null;
    target.mViewMenuLine = null;
    target.mLlAddressContainer = null;
    target.mFrameLayout = null;
    target.mDestinationRv = null;
    target.mStoreLogoSd = null;
    target.mStoreNameTv = null;
    target.mStoreStarBar = null;
    target.mRankTv = null;
    target.mFlowLayout = null;
    target.mCouponLl = null;
    target.mStoreAddressTv = null;
    target.mActivityRv = null;
    target.mStorePlatformActivityRv = null;
    target.mSclView = null;
    target.mDestinationRootLl = null;
    target.mDiscountsRootLl = null;
    target.mCouponLine = null;
    target.mStoreTitleTv = null;
    target.mDestinationTitleTv = null;
    target.mContainerRoot = null;
    target.mTitleRl = null;
    target.mHeadlineLyout = null;
    target.mHeadLinTitle = null;
    target.mHeadlineImage = null;
    target.mHeadlineImageLayout = null;
    target.mVideoIcon = null;
    target.mHeadLineBottomLayout = null;
    // The clearing order mirrors the binding order in the constructor, which makes it easy to
    // check that each bound field is released.
    target.mStoreDemand = null;
    target.mDefaultViewLl = null;
    target.mLlNaming = null;
    target.mTvNaming = null;
    target.mSdvIconPic = null;
    target.mTvTitle = null;
    target.mTvPay = null;
    target.mLlBigExhibitionPay = null;
    target.mIvPayArrow = null;
    target.mIMEntranceFl = null;
    target.mTitleFl = null;
    target.mLlPhotographer = null;
    // The last cleared field matches the last bound one, so the two lists stay in step.
    target.mAdFl = null;
  }
}
