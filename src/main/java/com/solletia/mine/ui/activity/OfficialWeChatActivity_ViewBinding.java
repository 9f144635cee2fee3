/*
 * Connects an OfficialWeChatActivity to its layout by storing ten views in the activity's fields.
 * Clicks on the two card containers are routed to onViewClicked. Each container is looked up once
 * and used twice: as a typed field on the activity, and as a click target kept here so that
 * unbind() can remove its listener. unbind() may run only once; after it, the activity's view
 * fields are null.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class OfficialWeChatActivity_ViewBinding implements Unbinder {
  private OfficialWeChatActivity target;

  private View llContainerView;
  private View llContainer2View;

  @UiThread
  public OfficialWeChatActivity_ViewBinding(OfficialWeChatActivity target) {
    // Looks views up from the window's decor view, so every id below must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialWeChatActivity_ViewBinding(final OfficialWeChatActivity target, View source) {
    this.target = target;

    target.svWechatQrCode = Utils.findRequiredViewAsType(source, R.id.sv_wechat_qr_code, "field 'svWechatQrCode'", SimpleDraweeView.class);
    target.tvOfficialTitle = Utils.findRequiredViewAsType(source, R.id.tv_official_title, "field 'tvOfficialTitle'", TextView.class);
    target.tvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'tvWechatNum'", TextView.class);
    View view;
    // One lookup serves both bindings. castView then checks that the same view is a LinearLayout
    // and throws with the quoted field name if it is not.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    llContainerView = view;
    // These click listeners sit on the same containers that initViews gives long-press listeners,
    // so one press on a card can reach both handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.svWechatQrCode2 = Utils.findRequiredViewAsType(source, R.id.sv_wechat_qr_code2, "field 'svWechatQrCode2'", SimpleDraweeView.class);
    target.tvOfficialTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_official_title2, "field 'tvOfficialTitle2'", TextView.class);
    target.tvWechatNum2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num2, "field 'tvWechatNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container2, "field 'llContainer2' and method 'onViewClicked'");
    target.llContainer2 = Utils.castView(view, R.id.ll_container2, "field 'llContainer2'", LinearLayout.class);
    llContainer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", JHSmartRefreshLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialWeChatActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svWechatQrCode = null;
    target.tvOfficialTitle = null;
    target.tvWechatNum = null;
    target.llContainer = null;
    target.svWechatQrCode2 = null;
    target.tvOfficialTitle2 = null;
    target.tvWechatNum2 = null;
    target.llContainer2 = null;
    target.refreshLayout = null;
    target.llParent = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // keeps a reference to the activity.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
    llContainer2View.setOnClickListener(null);
    llContainer2View = null;
  }
}
