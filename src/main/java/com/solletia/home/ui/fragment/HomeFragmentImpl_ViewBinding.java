/*
 * Binds the home screen's views from an inflated layout into a HomeFragmentImpl's fields and later
 * clears them. The constructor looks up each id under the given root view and assigns it to the
 * matching field of the target. It keeps the target so that unbind can null those same fields.
 * Each instance is used once: build it after the layout is inflated, then call unbind once when
 * the views go away, because a second call throws.
 */
package com.solletia.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.solletia.R;
import com.solletia.common.util.MyClassicsHeader;
import com.solletia.common.util.TwoLevelHeader;
import com.solletia.home.ui.view.CustomViewpager;
import com.solletia.home.ui.view.TabPageIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentImpl_ViewBinding<T extends HomeFragmentImpl> implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how unbind detects a
   * repeat call.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source being a root that contains every listed id. Each lookup
   * throws an exception naming the field if its id is missing or the view has an incompatible
   * type. A layout that drops or retypes one of these ids therefore fails here, at bind time, not
   * at first use.
   */
  @UiThread
  public HomeFragmentImpl_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // mViewNewBox and mViewMessage are kept as plain View, so no type check is made for them and
    // any view type at these ids is accepted.
    target.mViewNewBox = Utils.findRequiredView(source, R.id.view_new_box, "field 'mViewNewBox'");
    target.mRvBox = Utils.findRequiredViewAsType(source, R.id.rv_box, "field 'mRvBox'", RelativeLayout.class);
    target.mViewMessage = Utils.findRequiredView(source, R.id.view_message, "field 'mViewMessage'");
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RelativeLayout.class);
    target.mLlAddView = Utils.findRequiredViewAsType(source, R.id.ll_add_view, "field 'mLlAddView'", LinearLayout.class);
    target.mTabPageIndicatorListHome = Utils.findRequiredViewAsType(source, R.id.tab_page_indicator_list_home, "field 'mTabPageIndicatorListHome'", TabPageIndicator.class);
    target.mCustomViewpager = Utils.findRequiredViewAsType(source, R.id.custom_viewpager, "field 'mCustomViewpager'", CustomViewpager.class);
    target.mObScrollView = Utils.findRequiredViewAsType(source, R.id.ob_scroll_view, "field 'mObScrollView'", ObservableScrollView.class);
    target.mTabPageIndicatorTitleHome = Utils.findRequiredViewAsType(source, R.id.tab_page_indicator_title_home, "field 'mTabPageIndicatorTitleHome'", TabPageIndicator.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvLikeGood = Utils.findRequiredViewAsType(source, R.id.tv_like_good, "field 'mTvLikeGood'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mIvBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'mIvBox'", ImageView.class);
    // header, floor and mClassicsHeader use custom or specific types, so the layout must declare
    // these classes or subclasses at these ids.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.secondfloor, "field 'floor'", ImageView.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.classics, "field 'mClassicsHeader'", MyClassicsHeader.class);
    target.mNormalRefreshRl = Utils.findRequiredViewAsType(source, R.id.normal_refresh_rl, "field 'mNormalRefreshRl'", RelativeLayout.class);
  }

  /**
   * Clears every field set by the constructor so the fragment stops holding views after they are
   * destroyed; overriding subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so reaching this throw means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAddress = null;
    target.mViewNewBox = null;
    target.mRvBox = null;
    target.mViewMessage = null;
    target.mRvMessage = null;
    target.mLlAddView = null;
    target.mTabPageIndicatorListHome = null;
    target.mCustomViewpager = null;
    target.mObScrollView = null;
    target.mTabPageIndicatorTitleHome = null;
    target.mLlSearch = null;
    target.mTvLikeGood = null;
    target.mLlTitle = null;
    target.mLlAddress = null;
    target.mIvBox = null;
    target.header = null;
    target.refreshLayout = null;
    target.floor = null;
    target.mClassicsHeader = null;
    target.mNormalRefreshRl = null;

    // Clearing the target last is what lets the check above reject a repeat call.
    this.target = null;
  }
}
