/*
 * A ButterKnife binding that fills WithdrawCheckDialog's annotated view fields from the dialog's
 * window and routes the get-code and close clicks to onViewClicked. Each lookup is a required one,
 * so a layout missing any of these ids fails during binding. unbind nulls the fields, removes both
 * click listeners and can run once per binding.
 */
package com.solletia.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;
import com.xw.repo.fillblankview.FillBlankView;

public class WithdrawCheckDialog_ViewBinding implements Unbinder {
  private WithdrawCheckDialog target;

  private View tvGetCodeView;
  private View closeView;

  public WithdrawCheckDialog_ViewBinding(WithdrawCheckDialog target) {
    // The window's decor view is used as the root, so every id is searched in the whole dialog
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawCheckDialog_ViewBinding(final WithdrawCheckDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    // The view is kept so that unbind can remove the listener it installs.
    tvGetCodeView = view;
    // A debouncing listener drops a click that comes right after another, so a quick double tap
    // sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views take no clicks, so only their fields are set.
    target.mFillBlankView = Utils.findRequiredViewAsType(source, R.id.fill_blank_view, "field 'mFillBlankView'", FillBlankView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.tvWithDrawAmount = Utils.findRequiredViewAsType(source, R.id.tvWithDrawAmount, "field 'tvWithDrawAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCheckDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetCode = null;
    target.mFillBlankView = null;
    target.mTvAmount = null;
    target.tvWithDrawAmount = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
