/*
 * Looks up the views of the master page layout, including a tab indicator, view pager and
 * scrollable header, and stores each in a field of MasterActivity. unbind clears them again. The
 * one-argument constructor uses the window's decor view as the search root. Each binding can be
 * unbound only once.
 */
package com.solletia.mall.master.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MasterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null.
   */
  private MasterActivity target;

  public MasterActivity_ViewBinding(MasterActivity target) {
    // The content view must already be set, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  public MasterActivity_ViewBinding(MasterActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has another class.
    // The quoted text only feeds that error message.
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mLlBackBtn = Utils.findRequiredViewAsType(source, R.id.ll_back_btn, "field 'mLlBackBtn'", LinearLayout.class);
    target.mSdvStoreLogo = Utils.findRequiredViewAsType(source, R.id.sdv_store_logo, "field 'mSdvStoreLogo'", SimpleDraweeView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvShareBtn = Utils.findRequiredViewAsType(source, R.id.iv_share_btn, "field 'mIvShareBtn'", ImageView.class);
    target.mClTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'mClTitleBar'", ConstraintLayout.class);
    // Bound as a plain View, so this id may point at any view class without a cast failure.
    target.mVTitleBarMask = Utils.findRequiredView(source, R.id.v_title_bar_mask, "field 'mVTitleBarMask'");
    target.mTvBottomButton1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_button1, "field 'mTvBottomButton1'", TextView.class);
    target.mTvBottomButton2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_button2, "field 'mTvBottomButton2'", TextView.class);
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    target.mLlStoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_store_layout, "field 'mLlStoreLayout'", LinearLayout.class);
    target.mSdvBgTopImg = Utils.findRequiredViewAsType(source, R.id.sdv_bg_top_img, "field 'mSdvBgTopImg'", SimpleDraweeView.class);
    // Also untyped, like mVTitleBarMask.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
  }

  @Override
  public void unbind() {
    MasterActivity target = this.target;
    // Calling unbind twice throws rather than clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the check above. The local copy is used for the
    // field resets.
    this.target = null;

    // Dropping every view reference lets the views be reclaimed, even if the activity is still
    // referenced.
    target.mLlHead = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mScrollableLayout = null;
    target.mClRoot = null;
    target.mLlBackBtn = null;
    target.mSdvStoreLogo = null;
    target.mTvStoreName = null;
    target.mTvTitle = null;
    target.mIvShareBtn = null;
    target.mClTitleBar = null;
    target.mVTitleBarMask = null;
    target.mTvBottomButton1 = null;
    target.mTvBottomButton2 = null;
    target.mLlBottomButton = null;
    target.mLlStoreLayout = null;
    target.mSdvBgTopImg = null;
    target.mViewMask = null;
  }
}
