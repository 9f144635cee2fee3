/*
 * Binds the activity's five view fields by ID and releases them again. Each lookup throws if its
 * view is missing or has the wrong type, and unbind may run only once.
 */
package com.solletia.bbs.newsearchresult;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewBBSSearchResultActivity_ViewBinding implements Unbinder {
  private NewBBSSearchResultActivity target;

  @UiThread
  public NewBBSSearchResultActivity_ViewBinding(NewBBSSearchResultActivity target) {
    // With no explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBBSSearchResultActivity_ViewBinding(NewBBSSearchResultActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message.
    target.mSearch2TvCancel = Utils.findRequiredViewAsType(source, R.id.search2_tv_cancel, "field 'mSearch2TvCancel'", TextView.class);
    target.mSearch2Ed = Utils.findRequiredViewAsType(source, R.id.search2_ed, "field 'mSearch2Ed'", EditText.class);
    target.mSearch2Clear = Utils.findRequiredViewAsType(source, R.id.search2_clear, "field 'mSearch2Clear'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MagicIndicator.class);
    target.mVpResultPage = Utils.findRequiredViewAsType(source, R.id.vp_result_page, "field 'mVpResultPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBBSSearchResultActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch2TvCancel = null;
    target.mSearch2Ed = null;
    target.mSearch2Clear = null;
    target.mTabLayout = null;
    target.mVpResultPage = null;
  }
}
