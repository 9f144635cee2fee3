/*
 * Wires a TravelDestinationActivity to its layout. The constructor looks up each required view
 * under a root view and stores it into the activity's fields. It also routes clicks on nine views
 * to the activity's single onViewClicked handler through debouncing listeners. It keeps its own
 * references to those nine clickable views so that unbind can detach their listeners later. Two
 * activity fields, mIvBlack and mIvWhite, receive lists of views rather than single views. The
 * constructor runs before unbind, and unbind works only once; after it the activity's bound fields
 * are null.
 */
package com.solletia.mall.travel.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lankton.flowlayout.FlowLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TravelDestinationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound: non-null from construction until unbind, and a null value here is
   * what marks the binding as already cleared.
   */
  private TravelDestinationActivity target;

  /**
   * Each view field below holds one view that was given a click listener, kept only so unbind can
   * set that listener back to null.
   */
  private View view7f0b0535;

  private View view7f0b0654;

  private View view7f0b01f3;

  private View view7f0b05f0;

  private View view7f0b00d5;

  private View view7f0b00d6;

  private View view7f0b00ca;

  private View view7f0b00cb;

  private View view7f0b00cc;

  /**
   * Uses the window's decor view as the search root, so the layout must already be inflated into
   * the window; otherwise the required lookups below fail.
   */
  public TravelDestinationActivity_ViewBinding(TravelDestinationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the quoted field or method when an id is
   * absent, so a layout that drops any of these ids fails here rather than leaving a null field.
   */
  public TravelDestinationActivity_ViewBinding(final TravelDestinationActivity target,
      View source) {
    this.target = target;

    View view;
    // Typed lookups also throw if the view found is not of the requested class, for example if
    // tv_base_call were not an ImageView.
    target.mIvTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'mIvTopImage'", SimpleDraweeView.class);
    target.mIvTopImageCover = Utils.findRequiredViewAsType(source, R.id.iv_top_image_cover, "field 'mIvTopImageCover'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mClHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'mClHeader'", ConstraintLayout.class);
    // Views that are both a field and a click target are looked up untyped first and then cast, so
    // the same View instance goes into the field and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'mTvDestination' and method 'onViewClicked'");
    target.mTvDestination = Utils.castView(view, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
    view7f0b0535 = view;
    // The debouncing listener drops further clicks until its re-enable post runs, so rapid taps
    // reach onViewClicked once. All nine views share this handler, so the activity must tell them
    // apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", FlowLayout.class);
    target.mTvProposedPrice = Utils.findRequiredViewAsType(source, R.id.tv_proposed_price, "field 'mTvProposedPrice'", TextView.class);
    target.mTvRecommendedShooting = Utils.findRequiredViewAsType(source, R.id.tv_recommended_shooting, "field 'mTvRecommendedShooting'", TextView.class);
    target.mVCountDiv = Utils.findRequiredView(source, R.id.v_count_div, "field 'mVCountDiv'");
    target.mLlCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mTvRecommendSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sub_title, "field 'mTvRecommendSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'mTvLookMore' and method 'onViewClicked'");
    target.mTvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
    view7f0b0654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mClTravelDestinationRecommend = Utils.findRequiredViewAsType(source, R.id.cl_travel_destination_recommend, "field 'mClTravelDestinationRecommend'", ConstraintLayout.class);
    target.mTvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'mTvBaseTitle'", TextView.class);
    target.mTvBaseLocation = Utils.findRequiredViewAsType(source, R.id.tv_base_location, "field 'mTvBaseLocation'", TextView.class);
    // The field name differs from the id it binds; only the id has to exist in the layout.
    target.mVCallLine = Utils.findRequiredView(source, R.id.v_base_call_div, "field 'mVCallLine'");
    view = Utils.findRequiredView(source, R.id.tv_base_call, "field 'mTvBaseCall' and method 'onViewClicked'");
    target.mTvBaseCall = Utils.castView(view, R.id.tv_base_call, "field 'mTvBaseCall'", ImageView.class);
    view7f0b05f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'mVLine1'");
    target.mTvBaseDescription = Utils.findRequiredViewAsType(source, R.id.tv_base_description, "field 'mTvBaseDescription'", TextView.class);
    target.mVLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'mVLine2'");
    target.mRvBaseRecommend = Utils.findRequiredViewAsType(source, R.id.rv_base_recommend, "field 'mRvBaseRecommend'", RecyclerView.class);
    target.mVLine3 = Utils.findRequiredView(source, R.id.v_line3, "field 'mVLine3'");
    target.mClTravelDestinationBase = Utils.findRequiredViewAsType(source, R.id.cl_travel_destination_base, "field 'mClTravelDestinationBase'", ConstraintLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", MagicIndicator.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mVStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'mVStatusBar'");
    // tv_title is bound here as mTitleTv and again below as an entry of mIvBlack, so both refer to
    // the same view.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view7f0b01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGSearch = Utils.findRequiredViewAsType(source, R.id.g_search, "field 'mGSearch'", Group.class);
    target.mLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'mLlBottomMenu'", LinearLayout.class);
    // These five views get no field of their own, only the kept listener reference. iv_back2,
    // iv_share2 and iv_search2 reappear in mIvBlack, and iv_back and iv_search reappear in
    // mIvWhite.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    view7f0b00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share2, "method 'onViewClicked'");
    view7f0b00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0b00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0b00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search2, "method 'onViewClicked'");
    view7f0b00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up four views again by id. findRequiredView throws rather than returning null, so the
    // filter keeps all four, in lookup order.
    target.mIvBlack = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.iv_back2, "field 'mIvBlack'"),
        Utils.findRequiredView(source, R.id.iv_search2, "field 'mIvBlack'"),
        Utils.findRequiredView(source, R.id.tv_title, "field 'mIvBlack'"),
        Utils.findRequiredView(source, R.id.iv_share2, "field 'mIvBlack'")
    );
    // Three ImageViews in lookup order; iv_share is the same view already stored in mIvShare.
    target.mIvWhite = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvWhite'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvWhite'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvWhite'", ImageView.class)
    );
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the resets below, while clearing the field
    // first makes a second unbind throw instead of touching a released activity.
    TravelDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopImage = null;
    target.mIvTopImageCover = null;
    target.mRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mClHeader = null;
    target.mTvDestination = null;
    target.mLlTag = null;
    target.mTvProposedPrice = null;
    target.mTvRecommendedShooting = null;
    target.mVCountDiv = null;
    target.mLlCount = null;
    target.mTvRecommendTitle = null;
    target.mTvRecommendSubTitle = null;
    target.mTvLookMore = null;
    target.mRvRecommend = null;
    target.mClTravelDestinationRecommend = null;
    target.mTvBaseTitle = null;
    target.mTvBaseLocation = null;
    target.mVCallLine = null;
    target.mTvBaseCall = null;
    target.mVLine1 = null;
    target.mTvBaseDescription = null;
    target.mVLine2 = null;
    target.mRvBaseRecommend = null;
    target.mVLine3 = null;
    target.mClTravelDestinationBase = null;
    target.mTabs = null;
    target.mVpContent = null;
    target.mClToolbar = null;
    target.mVStatusBar = null;
    target.mTitleTv = null;
    target.mIvShare = null;
    target.mGSearch = null;
    target.mLlBottomMenu = null;
    target.mIvBlack = null;
    target.mIvWhite = null;

    // Each anonymous listener holds the activity through the captured final target, so clearing
    // the listeners stops these views from keeping the activity alive.
    view7f0b0535.setOnClickListener(null);
    view7f0b0535 = null;
    view7f0b0654.setOnClickListener(null);
    view7f0b0654 = null;
    view7f0b05f0.setOnClickListener(null);
    view7f0b05f0 = null;
    view7f0b01f3.setOnClickListener(null);
    view7f0b01f3 = null;
    view7f0b00d5.setOnClickListener(null);
    view7f0b00d5 = null;
    view7f0b00d6.setOnClickListener(null);
    view7f0b00d6 = null;
    view7f0b00ca.setOnClickListener(null);
    view7f0b00ca = null;
    view7f0b00cb.setOnClickListener(null);
    view7f0b00cb = null;
    view7f0b00cc.setOnClickListener(null);
    view7f0b00cc = null;
  }
}
