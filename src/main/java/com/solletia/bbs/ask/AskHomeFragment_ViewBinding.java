/*
 * View binding helper that fills the fragment's tab strip and pager fields from the inflated
 * layout, failing if either view is missing, and clears them again on unbind.
 */
package com.solletia.bbs.ask;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AskHomeFragment_ViewBinding implements Unbinder {
  private AskHomeFragment target;

  public AskHomeFragment_ViewBinding(AskHomeFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AskHomeFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVpPager = null;
  }
}
