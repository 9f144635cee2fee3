/*
 * Binds GoodsDetailActivity's 23 view fields to views found by id under a root view, and unbind
 * sets all 23 back to null. Each field assignment in the constructor has a matching null in
 * unbind, so adding or removing a binding means changing both lists together. unbind can succeed
 * only once per binding object.
 */
package com.solletia.mall.goods.ui.activity;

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
import com.solletia.component.widgets.HeadZoomScrollView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the found view is not of the stated
    // class, so the layout must contain all 23 ids.
    target.mVpTitle = Utils.findRequiredViewAsType(source, R.id.vp_title, "field 'mVpTitle'", ViewPager.class);
    target.mTvImagePosition = Utils.findRequiredViewAsType(source, R.id.tv_image_position, "field 'mTvImagePosition'", TextView.class);
    target.mRlTitleImage = Utils.findRequiredViewAsType(source, R.id.rl_title_image, "field 'mRlTitleImage'", RelativeLayout.class);
    target.mLlTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'mLlTopContainer'", LinearLayout.class);
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    target.mRlBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button, "field 'mRlBottomButton'", RelativeLayout.class);
    // This id is refreshLayout, unlike the snake_case style of the other ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mNscScroll = Utils.findRequiredViewAsType(source, R.id.nsc_scroll, "field 'mNscScroll'", HeadZoomScrollView.class);
    target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'mTabTitle'", MagicIndicator.class);
    target.mRlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'mRlTab'", RelativeLayout.class);
    // Each lookup is independent of the others, so the order of these assignments does not matter.
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", RelativeLayout.class);
    target.mTabVideo = Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'mTabVideo'", MagicIndicator.class);
    // Field names do not always follow their ids: mIMEntranceFl is bound to fl_counselor_entrance,
    // and below it mSiteRvContainerFl is bound to fl_site_list and mSiteHeadImageSdv to
    // sdv_site_head_image.
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mTitleFl'", FrameLayout.class);
    target.mSiteRv = Utils.findRequiredViewAsType(source, R.id.site_rv, "field 'mSiteRv'", RecyclerView.class);
    target.mSiteRvContainerFl = Utils.findRequiredViewAsType(source, R.id.fl_site_list, "field 'mSiteRvContainerFl'", FrameLayout.class);
    target.mSiteHeadImageSdv = Utils.findRequiredViewAsType(source, R.id.sdv_site_head_image, "field 'mSiteHeadImageSdv'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A binding whose target was already cleared rejects another unbind with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above instead of running
    // again.
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mVpTitle = null;
    target.mTvImagePosition = null;
    target.mRlTitleImage = null;
    target.mLlTopContainer = null;
    target.mLlBottomContainer = null;
    target.mRlBottomButton = null;
    target.mRefreshLayout = null;
    target.mTvNoData = null;
    target.mNscScroll = null;
    target.mLlStatusBar = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mRlTitle = null;
    target.mTvTitle = null;
    target.mTabTitle = null;
    target.mRlTab = null;
    target.mLayoutDetail = null;
    target.mTabVideo = null;
    target.mIMEntranceFl = null;
    target.mTitleFl = null;
    target.mSiteRv = null;
    target.mSiteRvContainerFl = null;
    target.mSiteHeadImageSdv = null;
  }
}
