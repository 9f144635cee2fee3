/*
 * Binds HotelDetailActivity's view fields to views in its layout by id, and sends taps on four
 * views to the activity's onClick. Each lookup is required: a missing view or a view of the wrong
 * type throws, and the message names the quoted field. The four click views are kept in fields so
 * unbind can detach their listeners later. unbind clears everything and can run only once per
 * binding.
 */
package com.solletia.mall.store.commonstore.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;
import com.solletia.mall.store.commonstore.HeadZoomScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the bound activity until unbind. The four View fields exist only so their listeners can be
 * removed at unbind.
 */
public class HotelDetailActivity_ViewBinding implements Unbinder {
  private HotelDetailActivity target;

  private View llBackView;

  private View mallIvShareView;

  private View tvGoToHomeView;

  private View llDefaultBackView;

  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window. The
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    // Binding runs in order and throws on the first missing or mistyped view, so the fields after
    // it stay unassigned.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", HeadZoomScrollView.class);
    target.mLlStoreBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_basic_info, "field 'mLlStoreBasicInfo'", LinearLayout.class);
    target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainerLl'", LinearLayout.class);
    target.mStoreTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'mStoreTitleTv'", TextView.class);
    target.mCoverLl = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'mCoverLl'", LinearLayout.class);
    target.mFooterLl = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'mFooterLl'", LinearLayout.class);
    target.mStatusBarLl = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mStatusBarLl'", LinearLayout.class);
    target.mStoreDemand = Utils.findRequiredViewAsType(source, R.id.fl_store_demand, "field 'mStoreDemand'", FrameLayout.class);
    target.mDefaultViewLl = Utils.findRequiredViewAsType(source, R.id.ll_default_view, "field 'mDefaultViewLl'", LinearLayout.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mTitleFl'", FrameLayout.class);
    target.mMagicTabStoreTitle = Utils.findRequiredViewAsType(source, R.id.magic_tab_store_title, "field 'mMagicTabStoreTitle'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // A DebouncingOnClickListener ignores rapid repeat taps, so one tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick, so the activity must tell them apart, for example
        // by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_iv_share, "method 'onClick'");
    mallIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_to_home, "method 'onClick'");
    tvGoToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_back, "method 'onClick'");
    llDefaultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailActivity target = this.target;
    // A second unbind call fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is reset, so a call that follows sees null and
    // throws.
    this.target = null;

    target.mLlTitle = null;
    target.mScrollView = null;
    target.mLlStoreBasicInfo = null;
    target.mContainerLl = null;
    target.mStoreTitleTv = null;
    target.mCoverLl = null;
    target.mFooterLl = null;
    target.mStatusBarLl = null;
    target.mStoreDemand = null;
    target.mDefaultViewLl = null;
    target.mRfLayout = null;
    target.mIMEntranceFl = null;
    target.mTitleFl = null;
    target.mMagicTabStoreTitle = null;

    // Each listener holds the activity, so removing the listeners keeps the views from keeping the
    // activity reachable after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    mallIvShareView.setOnClickListener(null);
    mallIvShareView = null;
    tvGoToHomeView.setOnClickListener(null);
    tvGoToHomeView = null;
    llDefaultBackView.setOnClickListener(null);
    llDefaultBackView = null;
  }
}
