/*
 * Finds MemberCentreActivity's avatar view, name and title text views, level list and refresh
 * layout by id, and assigns them to its fields without attaching listeners. Every lookup is
 * required and checked against the field's type, so a layout missing an id fails while binding,
 * not later through a null field.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class MemberCentreActivity_ViewBinding implements Unbinder {
  private MemberCentreActivity target;

  @UiThread
  public MemberCentreActivity_ViewBinding(MemberCentreActivity target) {
    // Views are searched under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCentreActivity_ViewBinding(MemberCentreActivity target, View source) {
    this.target = target;

    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_title, "field 'mTvMemberTitle'", TextView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCentreActivity target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvMemberTitle = null;
    target.mRvData = null;
    target.mRefreshLayout = null;
  }
}
