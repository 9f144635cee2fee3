/*
 * Connects DressChannelHomeActivity's ButterKnife fields to its layout. Each view is found by id
 * under the given root, or under the window's decor view, and cast to its field's type, and the
 * back view gets a click listener that calls onViewClicked. unbind reverses this by nulling every
 * field and the listener, and it can succeed only once.
 */
package com.solletia.mall.channel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.recycleview.ParentRecyclerView;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DressChannelHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private DressChannelHomeActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back view.
   */
  private View tvBackView;

  @UiThread
  public DressChannelHomeActivity_ViewBinding(DressChannelHomeActivity target) {
    // Searching from the decor view covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DressChannelHomeActivity_ViewBinding(final DressChannelHomeActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is missing from the layout, naming the field in the
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, so a quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mFlCounselorEntrance = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mFlCounselorEntrance'", FrameLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mRvDress = Utils.findRequiredViewAsType(source, R.id.rv_dress, "field 'mRvDress'", ParentRecyclerView.class);
    target.mIvBgTitle = Utils.findRequiredViewAsType(source, R.id.iv_bg_title, "field 'mIvBgTitle'", ImageView.class);
    target.mIndicatorTabTitle = Utils.findRequiredViewAsType(source, R.id.indicator_tab_title, "field 'mIndicatorTabTitle'", MagicIndicator.class);
    target.mIvMapFindStore = Utils.findRequiredViewAsType(source, R.id.iv_map_find_store, "field 'mIvMapFindStore'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DressChannelHomeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBack = null;
    target.mFlCounselorEntrance = null;
    target.mRlTitle = null;
    target.mIvBg = null;
    target.mRvDress = null;
    target.mIvBgTitle = null;
    target.mIndicatorTabTitle = null;
    target.mIvMapFindStore = null;

    // Removing the listener drops its reference to the activity through target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
