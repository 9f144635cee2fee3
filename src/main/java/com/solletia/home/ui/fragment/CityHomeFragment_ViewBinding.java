/*
 * Binds seventeen fields of CityHomeFragment to views found under a given root view, and clears
 * them again on unbind. The root must contain every listed id with the stated type, because each
 * lookup is required and throws otherwise. The fragment can use these fields only between
 * construction of this binding and unbind. After unbind they are null again.
 */
package com.solletia.home.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.home.widget.MySmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CityHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private CityHomeFragment target;

  @UiThread
  public CityHomeFragment_ViewBinding(CityHomeFragment target, View source) {
    this.target = target;

    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Unlike the other lookups, this one has no type check. Any view with this id is accepted as a
    // plain View.
    target.viewMessage = Utils.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RelativeLayout.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mSdvTitlebarBgImage = Utils.findRequiredViewAsType(source, R.id.sdv_titlebar_bg_image, "field 'mSdvTitlebarBgImage'", SimpleDraweeView.class);
    target.mIvMsgIcon = Utils.findRequiredViewAsType(source, R.id.iv_msg_icon, "field 'mIvMsgIcon'", ImageView.class);
    target.mCounselorEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mCounselorEntranceFl'", FrameLayout.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    target.mVfSearchHint = Utils.findRequiredViewAsType(source, R.id.vf_search_hint, "field 'mVfSearchHint'", ViewFlipper.class);
  }

  /**
   * Releases the fragment's references to the views so they are not held after the view goes away.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityHomeFragment target = this.target;
    // Calling unbind twice throws instead of clearing fields on a fragment that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.llHead = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.scrollableLayout = null;
    target.tvAddress = null;
    target.viewMessage = null;
    target.mCountTv = null;
    target.rvMessage = null;
    target.mSign = null;
    target.refreshLayout = null;
    target.mRlTitle = null;
    target.mTvSign = null;
    target.mSdvTitlebarBgImage = null;
    target.mIvMsgIcon = null;
    target.mCounselorEntranceFl = null;
    target.mRlSearch = null;
    target.mVfSearchHint = null;
  }
}
