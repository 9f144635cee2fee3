/*
 * Binds the channel home activity's view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a view is absent or has another type. The binding
 * keeps the activity as its target until unbind, which nulls every field the constructor set and
 * rejects a second call.
 */
package com.solletia.mall.channel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;
import com.solletia.mall.channel.ui.view.CircleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChannelHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in; unbind sets it to null, which marks the
   * binding as already cleared.
   */
  private ChannelHomeActivity target;

  @UiThread
  public ChannelHomeActivity_ViewBinding(ChannelHomeActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set as its
    // content when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelHomeActivity_ViewBinding(ChannelHomeActivity target, View source) {
    this.target = target;

    // The quoted text names the target field for the failure message. mCircleView is looked up as
    // the custom CircleView, while its sticky counterpart only needs to be an ImageView.
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.iv_top_bag, "field 'mCircleView'", CircleView.class);
    target.mCircleViewSticky = Utils.findRequiredViewAsType(source, R.id.iv_top_bag_sticky, "field 'mCircleViewSticky'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.magic_tab, "field 'mTabs'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'mViewPager'", ViewPager.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.magicTabTitle = Utils.findRequiredViewAsType(source, R.id.magic_tab_title, "field 'magicTabTitle'", MagicIndicator.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivMapFindStore = Utils.findRequiredViewAsType(source, R.id.iv_map_find_store, "field 'ivMapFindStore'", ImageView.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mRlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'mRlTab'", RelativeLayout.class);
    target.mCounselorEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mCounselorEntranceFl'", FrameLayout.class);
    target.mRlHeadTab = Utils.findRequiredViewAsType(source, R.id.rl_head_tab, "field 'mRlHeadTab'", RelativeLayout.class);
    target.mIndicatorHead = Utils.findRequiredViewAsType(source, R.id.indicator_head, "field 'mIndicatorHead'", MagicIndicator.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelHomeActivity target = this.target;
    // Unbind works only once: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding stays marked as used even if a later
    // step fails.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so it does not keep the
    // inflated hierarchy through them.
    target.mCircleView = null;
    target.mCircleViewSticky = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.llHead = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.scrollableLayout = null;
    target.magicTabTitle = null;
    target.llTop = null;
    target.ivMapFindStore = null;
    target.mLlTab = null;
    target.mRlTab = null;
    target.mCounselorEntranceFl = null;
    target.mRlHeadTab = null;
    target.mIndicatorHead = null;
    target.mIvMore = null;
  }
}
