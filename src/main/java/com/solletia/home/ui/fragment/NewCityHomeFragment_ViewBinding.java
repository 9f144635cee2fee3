/*
 * Binds the views of the NewCityHomeFragment layout into the fragment's fields and later clears
 * them, following the ButterKnife Unbinder contract. The constructor looks up each id under the
 * given root view and assigns the result straight into a fragment field, so those fields cannot be
 * private. unbind undoes this only once. It first drops its own reference to the fragment, then
 * sets every bound field back to null.
 */
package com.solletia.home.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.home.widget.MySmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCityHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get assigned; it becomes null after unbind, which marks the binding
   * as used up.
   */
  private NewCityHomeFragment target;

  public NewCityHomeFragment_ViewBinding(NewCityHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This is an untyped lookup, so viewMessage gets a plain View with no class check.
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

  @Override
  public void unbind() {
    NewCityHomeFragment target = this.target;
    // A second call to unbind ends here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected even while the fragment object itself
    // stays alive.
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
