/*
 * Connects MerchantDiscountsDialog's four view fields to views in its layout and clears them
 * again. Binding looks up each view by id and checks its type. unbind nulls the fields and can run
 * only once per binding.
 */
package com.solletia.mall.store.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class MerchantDiscountsDialog_ViewBinding implements Unbinder {
  private MerchantDiscountsDialog target;

  @UiThread
  public MerchantDiscountsDialog_ViewBinding(MerchantDiscountsDialog target) {
    // The window's decor view serves as the search root, so the dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDiscountsDialog_ViewBinding(MerchantDiscountsDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the view is missing or has another type, so the
    // layout must contain all four ids.
    target.mMerchantDiscountsRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMerchantDiscountsRv'", RecyclerView.class);
    target.mFreeConsultationTv = Utils.findRequiredViewAsType(source, R.id.tv_free_consultation, "field 'mFreeConsultationTv'", TextView.class);
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootLl'", LinearLayout.class);
    target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDiscountsDialog target = this.target;
    // A second call to unbind throws instead of being ignored, because target is already null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMerchantDiscountsRv = null;
    target.mFreeConsultationTv = null;
    target.mRootLl = null;
    target.mTvDialogTitle = null;
  }
}
