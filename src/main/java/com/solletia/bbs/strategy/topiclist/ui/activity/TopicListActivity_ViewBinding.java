/*
 * Looks up each view field of a TopicListActivity by id under a source view and assigns it, then
 * clears those fields again in unbind. The one-argument constructor searches the activity's window
 * decor view and passes it to the two-argument constructor, which does all the lookups. Unbind may
 * run only once: it clears the stored target before nulling the fields, so a second call finds
 * null and throws IllegalStateException.
 */
package com.solletia.bbs.strategy.topiclist.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards marks the binding as
   * already cleared.
   */
  private TopicListActivity target;

  /**
   * The whole window is the search root, so the activity's content view must be set before this
   * runs or the required lookups fail.
   */
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class; the quoted field name is what that error message reports.
   */
  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    target.mSdvTop = Utils.findRequiredViewAsType(source, R.id.sdv_top, "field 'mSdvTop'", SimpleDraweeView.class);
    target.mTvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'mTvLookNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'mLlLook'", LinearLayout.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mCtlStrategy = Utils.findRequiredViewAsType(source, R.id.ctl_strategy, "field 'mCtlStrategy'", CollapsingToolbarLayout.class);
    target.mMiTab = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'mMiTab'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // A plain View with no cast, so only the id's presence is checked here, not its type.
    target.mViewMengCeng = Utils.findRequiredView(source, R.id.view_meng_ceng, "field 'mViewMengCeng'");
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // Stops a double unbind from silently nulling fields of an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even while the activity object
    // itself is still reachable.
    target.mSdvTop = null;
    target.mTvLookNum = null;
    target.mTvTitle = null;
    target.mLlLook = null;
    target.mRlHead = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mCtlStrategy = null;
    target.mMiTab = null;
    target.mViewPager = null;
    target.mCoordinator = null;
    target.mAppBarLayout = null;
    target.mViewMengCeng = null;
    target.mRlTop = null;
    target.mIMEntranceFl = null;
  }
}
