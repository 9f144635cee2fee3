/*
 * Binds the ten annotated view fields of InvGuestListActivity to the views with matching ids, and
 * clears them again on unbind. The binder holds its target from construction until unbind, and
 * unbind may run only once.
 */
package com.solletia.invitation.inv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InvGuestListActivity_ViewBinding implements Unbinder {
  private InvGuestListActivity target;

  @UiThread
  public InvGuestListActivity_ViewBinding(InvGuestListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvGuestListActivity_ViewBinding(InvGuestListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing under source or the
    // view is not of the given type. Either every field is set or construction fails.
    target.rvInvitationList = Utils.findRequiredViewAsType(source, R.id.rv_invitation_list, "field 'rvInvitationList'", RecyclerView.class);
    target.vpDataPager = Utils.findRequiredViewAsType(source, R.id.vp_data_pager, "field 'vpDataPager'", ViewPager.class);
    target.sdvListBg = Utils.findRequiredViewAsType(source, R.id.sdv_list_bg, "field 'sdvListBg'", SimpleDraweeView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rlTopLayout'", RelativeLayout.class);
    target.rlBodyLayout = Utils.findRequiredViewAsType(source, R.id.rl_body_layout, "field 'rlBodyLayout'", LinearLayout.class);
    target.mTvGiftTip = Utils.findRequiredViewAsType(source, R.id.tv_gift_tip, "field 'mTvGiftTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvGuestListActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rvInvitationList = null;
    target.vpDataPager = null;
    target.sdvListBg = null;
    target.ivBack = null;
    target.rlTitleBar = null;
    target.tvTitleText = null;
    target.tabLayout = null;
    target.rlTopLayout = null;
    target.rlBodyLayout = null;
    target.mTvGiftTip = null;
  }
}
