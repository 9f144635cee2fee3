/*
 * Binds UploadOrderActivity's view fields for butterknife: the constructors look up each id in the
 * given root view and assign the view to its field, and unbind sets all of those fields to null.
 * Each lookup goes through Utils.findRequiredViewAsType, so a missing or wrongly typed view fails
 * at bind time with the field name in the message.
 */
package com.solletia.comment.upload.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.comment.R;

public class UploadOrderActivity_ViewBinding implements Unbinder {
  private UploadOrderActivity target;

  @UiThread
  public UploadOrderActivity_ViewBinding(UploadOrderActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadOrderActivity_ViewBinding(UploadOrderActivity target, View source) {
    this.target = target;

    target.mTvChooseStore = Utils.findRequiredViewAsType(source, R.id.tv_choose_store, "field 'mTvChooseStore'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mRgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mRgPay'", RadioGroup.class);
    target.mEtBookAmount = Utils.findRequiredViewAsType(source, R.id.et_book_amount, "field 'mEtBookAmount'", EditText.class);
    target.mRlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'mRlBook'", RelativeLayout.class);
    target.mEtAllPayAmount = Utils.findRequiredViewAsType(source, R.id.et_all_pay_amount, "field 'mEtAllPayAmount'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mTvLabelAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_label_all_money, "field 'mTvLabelAllMoney'", TextView.class);
    target.mTvLabelBookMoney = Utils.findRequiredViewAsType(source, R.id.tv_label_book_money, "field 'mTvLabelBookMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.mTvChooseStore = null;
    target.mRvPhoto = null;
    target.mRgPay = null;
    target.mEtBookAmount = null;
    target.mRlBook = null;
    target.mEtAllPayAmount = null;
    target.mTvConfirm = null;
    target.mTvLabelAllMoney = null;
    target.mTvLabelBookMoney = null;
  }
}
