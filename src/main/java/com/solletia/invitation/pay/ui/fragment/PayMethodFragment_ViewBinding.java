/*
 * Connects PayMethodFragment's twelve view fields to views looked up by id in a given root view,
 * and sets them back to null on unbind. Each lookup uses findRequiredViewAsType, which throws when
 * the id is absent from the root or the view has a different type. The ids here must therefore
 * stay in step with the layout inflated for the fragment.
 */
package com.solletia.invitation.pay.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class PayMethodFragment_ViewBinding implements Unbinder {
  private PayMethodFragment target;

  @UiThread
  public PayMethodFragment_ViewBinding(PayMethodFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'mIvAli'", ImageView.class);
    target.mTvAli = Utils.findRequiredViewAsType(source, R.id.tv_ali, "field 'mTvAli'", TextView.class);
    target.mIvAliSelect = Utils.findRequiredViewAsType(source, R.id.iv_ali_select, "field 'mIvAliSelect'", ImageView.class);
    target.mClAliWrap = Utils.findRequiredViewAsType(source, R.id.cl_ali_wrap, "field 'mClAliWrap'", ConstraintLayout.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mIvWechatSelect = Utils.findRequiredViewAsType(source, R.id.iv_wechat_select, "field 'mIvWechatSelect'", ImageView.class);
    target.mClWechatWrap = Utils.findRequiredViewAsType(source, R.id.cl_wechat_wrap, "field 'mClWechatWrap'", ConstraintLayout.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mClBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'mClBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodFragment target = this.target;
    // A binding may be unbound only once; a second call throws because target was already set to
    // null. After unbind the fragment's view fields are null, so code running later, such as the
    // pay callbacks, must not rely on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvClose = null;
    target.mIvAli = null;
    target.mTvAli = null;
    target.mIvAliSelect = null;
    target.mClAliWrap = null;
    target.mIvWechat = null;
    target.mTvWechat = null;
    target.mIvWechatSelect = null;
    target.mClWechatWrap = null;
    target.mTvPay = null;
    target.mClBg = null;
  }
}
