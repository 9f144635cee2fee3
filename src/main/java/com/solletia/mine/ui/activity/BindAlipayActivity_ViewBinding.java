/*
 * Finds BindAlipayActivity's views inside a root view and assigns them to the activity's fields.
 * It wires the four clickable views to onViewClicked through debounced listeners. Those views are
 * kept so that unbind can detach the listeners and null every field.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * The numerically named fields keep the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131365843;

  private View view2131365415;

  private View view2131365499;

  private View view2131363221;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view2131365843 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_protocol, "field 'mTvAgreeProtocol' and method 'onViewClicked'");
    target.mTvAgreeProtocol = Utils.castView(view, R.id.tv_agree_protocol, "field 'mTvAgreeProtocol'", TextView.class);
    view2131365415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_immediately, "field 'mTvBindImmediately' and method 'onViewClicked'");
    target.mTvBindImmediately = Utils.castView(view, R.id.tv_bind_immediately, "field 'mTvBindImmediately'", TextView.class);
    view2131365499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRealNameTag = Utils.findRequiredViewAsType(source, R.id.tv_real_name_tag, "field 'mTvRealNameTag'", TextView.class);
    target.mLlNameWrap = Utils.findRequiredViewAsType(source, R.id.ll_name_wrap, "field 'mLlNameWrap'", LinearLayout.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvRealCardIdTag = Utils.findRequiredViewAsType(source, R.id.tv_real_card_id_tag, "field 'mTvRealCardIdTag'", TextView.class);
    target.mLlIdCardWrap = Utils.findRequiredViewAsType(source, R.id.ll_id_card_wrap, "field 'mLlIdCardWrap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_protocol_check, "field 'mIvProtocolCheck' and method 'onViewClicked'");
    target.mIvProtocolCheck = Utils.castView(view, R.id.iv_protocol_check, "field 'mIvProtocolCheck'", ImageView.class);
    view2131363221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is built in this argument order, which fixes the indices 0 to 3 the activity uses;
    // each lookup is required, so none is null.
    target.mEditTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditTexts'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEditTexts'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'mEditTexts'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEditTexts'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetCode = null;
    target.mTvSendPhone = null;
    target.mTvAgreeProtocol = null;
    target.mTvBindImmediately = null;
    target.mTvName = null;
    target.mTvRealNameTag = null;
    target.mLlNameWrap = null;
    target.mTvIdCard = null;
    target.mTvRealCardIdTag = null;
    target.mLlIdCardWrap = null;
    target.mIvProtocolCheck = null;
    target.mEditTexts = null;

    // The listeners are detached so the views no longer call back into the activity.
    view2131365843.setOnClickListener(null);
    view2131365843 = null;
    view2131365415.setOnClickListener(null);
    view2131365415 = null;
    view2131365499.setOnClickListener(null);
    view2131365499 = null;
    view2131363221.setOnClickListener(null);
    view2131363221 = null;
  }
}
