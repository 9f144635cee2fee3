/*
 * Fills thirty fields of PreheatActivity with views found by resource id under one root view, and
 * nulls the same thirty fields in unbind. The constructor runs its lookups from a fixed list and
 * unbind walks the same list, so the two must be kept in step. A field added to only one of them
 * is either never set or left holding a view after unbind. The target is kept only so that unbind
 * can reach it.
 */
package com.solletia.live.preheat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.HeadZoomScrollView;
import com.solletia.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PreheatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it first lets a repeated unbind be caught by
   * the null check.
   */
  private PreheatActivity target;

  public PreheatActivity_ViewBinding(PreheatActivity target) {
    // Searches the activity window's decor view, so this form needs setContentView to have run
    // already; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets callers bind against any view tree that holds these ids, not just
   * the activity window.
   */
  public PreheatActivity_ViewBinding(PreheatActivity target, View source) {
    this.target = target;

    // The fields are written directly, so PreheatActivity cannot declare them private. If a lookup
    // throws partway through, the fields assigned before it keep their views, and no binding
    // object is returned that could unbind them.
    target.mTvDistanceBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_distance_broadcast, "field 'mTvDistanceBroadcast'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_day_unit, "field 'mTvDayUnit'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvHourUnit = Utils.findRequiredViewAsType(source, R.id.tv_hour_unit, "field 'mTvHourUnit'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvMinuteUnit = Utils.findRequiredViewAsType(source, R.id.tv_minute_unit, "field 'mTvMinuteUnit'", TextView.class);
    target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'mTvBook'", TextView.class);
    target.mTvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'mTvBookNum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSdvAnchorLogo = Utils.findRequiredViewAsType(source, R.id.sdv_anchor_logo, "field 'mSdvAnchorLogo'", SimpleDraweeView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mIvClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'mIvClock'", ImageView.class);
    target.mTvOpenBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_open_broadcast, "field 'mTvOpenBroadcast'", TextView.class);
    target.mClOpenBroadcast = Utils.findRequiredViewAsType(source, R.id.cl_open_broadcast, "field 'mClOpenBroadcast'", ConstraintLayout.class);
    // The class argument is the expected view type: the view at this id must be a MagicIndicator
    // or a subclass, or the type check throws.
    target.mMagic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'mMagic'", MagicIndicator.class);
    target.mMagicTitle = Utils.findRequiredViewAsType(source, R.id.magic_title, "field 'mMagicTitle'", MagicIndicator.class);
    target.mSdvIntro = Utils.findRequiredViewAsType(source, R.id.sdv_intro, "field 'mSdvIntro'", SimpleDraweeView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mClTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'mClTitle'", ConstraintLayout.class);
    target.mLlStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'mLlStore'", LinearLayout.class);
    target.mTvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'mTvConsult'", TextView.class);
    target.mTvAlreadySubscribe = Utils.findRequiredViewAsType(source, R.id.tv_already_subscribe, "field 'mTvAlreadySubscribe'", TextView.class);
    // HeadZoomScrollView comes from the project's own widget package; its lookup works like the
    // others, and only the type check differs.
    target.mHzsv = Utils.findRequiredViewAsType(source, R.id.hzsv, "field 'mHzsv'", HeadZoomScrollView.class);
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", ViewPager.class);
    target.mTvGoBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_go_broadcast, "field 'mTvGoBroadcast'", TextView.class);
    target.mLLPreheat = Utils.findRequiredViewAsType(source, R.id.ll_preheat, "field 'mLLPreheat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreheatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the exception above.
    this.target = null;

    // Every field set in the constructor is nulled here, which releases the activity's hold on the
    // view tree; after this the activity's code must not touch these fields.
    target.mTvDistanceBroadcast = null;
    target.mTvDay = null;
    target.mTvDayUnit = null;
    target.mTvHour = null;
    target.mTvHourUnit = null;
    target.mTvMinute = null;
    target.mTvMinuteUnit = null;
    target.mTvBook = null;
    target.mTvBookNum = null;
    target.mTvTitle = null;
    target.mSdvAnchorLogo = null;
    target.mTvStoreName = null;
    target.mIvClock = null;
    target.mTvOpenBroadcast = null;
    target.mClOpenBroadcast = null;
    target.mMagic = null;
    target.mMagicTitle = null;
    target.mSdvIntro = null;
    target.mRvRecommend = null;
    target.mIvBack = null;
    target.mTvLive = null;
    target.mIvShare = null;
    target.mClTitle = null;
    target.mLlStore = null;
    target.mTvConsult = null;
    target.mTvAlreadySubscribe = null;
    target.mHzsv = null;
    target.mVpBanner = null;
    target.mTvGoBroadcast = null;
    target.mLLPreheat = null;
  }
}
