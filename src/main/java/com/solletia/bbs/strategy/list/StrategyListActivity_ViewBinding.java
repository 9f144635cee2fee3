/*
 * Fills the five view fields of StrategyListActivity from the layout by id, searching the window
 * decor view unless another root is given, and clears them in unbind. A missing view or one of the
 * wrong class makes the constructor throw. unbind works once and throws IllegalStateException on
 * any later call, because it nulls the held activity first.
 */
package com.solletia.bbs.strategy.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StrategyListActivity_ViewBinding implements Unbinder {
  private StrategyListActivity target;

  public StrategyListActivity_ViewBinding(StrategyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrategyListActivity_ViewBinding(StrategyListActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'magicIndicator'", MagicIndicator.class);
    target.mVpStrategy = Utils.findRequiredViewAsType(source, R.id.vp_strategy, "field 'mVpStrategy'", ViewPager.class);
    target.mSdvTop = Utils.findRequiredViewAsType(source, R.id.sdv_top, "field 'mSdvTop'", SimpleDraweeView.class);
    target.mLlStrategy = Utils.findRequiredViewAsType(source, R.id.ll_strategy, "field 'mLlStrategy'", LinearLayout.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StrategyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the two lists must be kept in step.
    target.magicIndicator = null;
    target.mVpStrategy = null;
    target.mSdvTop = null;
    target.mLlStrategy = null;
    target.mLlBack = null;
  }
}
