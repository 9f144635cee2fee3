/*
 * Looks up each bound view of MenuActivity by id under a root view and stores it in the matching
 * field, then clears every field on unbind. Every lookup is required, so a layout lacking one of
 * these ids, or holding a view of another class there, fails at construction instead of leaving a
 * null field.
 */
package com.solletia.mall.goods.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class MenuActivity_ViewBinding implements Unbinder {

  private MenuActivity target;

  public MenuActivity_ViewBinding(MenuActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the lookup fails.
    target.mRlMenuDetail = Utils.findRequiredViewAsType(source, R.id.rl_menu_detail, "field 'mRlMenuDetail'", RelativeLayout.class);
    target.mRvMenuList = Utils.findRequiredViewAsType(source, R.id.rv_menu_list, "field 'mRvMenuList'", RecyclerView.class);
    target.mSvDetail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'mSvDetail'", ScrollView.class);
    target.mTvPackageContent = Utils.findRequiredViewAsType(source, R.id.tv_package_content, "field 'mTvPackageContent'", TextView.class);
    target.mRlPackage = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'mRlPackage'", RelativeLayout.class);
    target.mIvMenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_menu_logo, "field 'mIvMenuLogo'", ImageView.class);
    target.mFlMenuContainer = Utils.findRequiredViewAsType(source, R.id.fl_menu_container, "field 'mFlMenuContainer'", FrameLayout.class);
    target.mTvMenuTip = Utils.findRequiredViewAsType(source, R.id.tv_menu_tip, "field 'mTvMenuTip'", TextView.class);
    target.mTvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'mTvPriceTip'", TextView.class);
    target.mTvSeriesContent = Utils.findRequiredViewAsType(source, R.id.tv_series_content, "field 'mTvSeriesContent'", TextView.class);
    target.mRlSeries = Utils.findRequiredViewAsType(source, R.id.rl_series, "field 'mRlSeries'", RelativeLayout.class);
    target.flBottomButton = Utils.findRequiredViewAsType(source, R.id.fl_bottom_button, "field 'flBottomButton'", FrameLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and code touching them after unbind gets
    // null references.
    target.mRlMenuDetail = null;
    target.mRvMenuList = null;
    target.mSvDetail = null;
    target.mTvPackageContent = null;
    target.mRlPackage = null;
    target.mIvMenuLogo = null;
    target.mFlMenuContainer = null;
    target.mTvMenuTip = null;
    target.mTvPriceTip = null;
    target.mTvSeriesContent = null;
    target.mRlSeries = null;
    target.flBottomButton = null;
    target.tvContent = null;
  }
}
