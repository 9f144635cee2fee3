/*
 * Connects AccountReasonDialog's view fields to the views in its layout and routes taps on four of
 * them to the dialog's single onViewClicked handler. The constructor looks up each required id
 * under a root view, casts it to the field's type, and keeps the four clickable views in its own
 * fields. unbind later clears the dialog's fields and detaches those listeners. Construct it only
 * once the dialog's content is in place, and call unbind at most once.
 */
package com.solletia.mine.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class AccountReasonDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also serves as the flag that makes a second unbind fail.
   */
  private AccountReasonDialog target;

  /**
   * Kept only so unbind can remove the click listeners set below; the dialog's own fields are
   * nulled separately.
   */
  private View ivCloseView;
  private View tvGetCodeView;
  private View clVerificationCodeView;
  private View tvOkayView;

  public AccountReasonDialog_ViewBinding(AccountReasonDialog target) {
    // Uses the dialog window's decor view as the lookup root, so every id below must exist
    // somewhere in the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  public AccountReasonDialog_ViewBinding(final AccountReasonDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores further clicks until the main looper re-enables them, so a
    // quick double tap reaches onViewClicked once. All four clickable views share that handler,
    // which gets the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_verification_code, "field 'mClVerificationCode' and method 'onViewClicked'");
    target.mClVerificationCode = Utils.castView(view, R.id.cl_verification_code, "field 'mClVerificationCode'", ConstraintLayout.class);
    clVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_okay, "field 'mTvOkay' and method 'onViewClicked'");
    target.mTvOkay = Utils.castView(view, R.id.tv_okay, "field 'mTvOkay'", TextView.class);
    tvOkayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFrontThree = Utils.findRequiredViewAsType(source, R.id.tv_front_three, "field 'mTvFrontThree'", TextView.class);
    // The middle part of the number is shown in the four-box code input from FourCodeView.
    target.mMiddleFour = Utils.findRequiredViewAsType(source, R.id.middle_four, "field 'mMiddleFour'", FourCodeView.class);
    target.mTvBehindFour = Utils.findRequiredViewAsType(source, R.id.tv_behind_four, "field 'mTvBehindFour'", TextView.class);
    target.mClFourNumber = Utils.findRequiredViewAsType(source, R.id.cl_four_number, "field 'mClFourNumber'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AccountReasonDialog target = this.target;
    // Clearing target first makes a repeated call fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvReason = null;
    target.mEtPhoneNumber = null;
    target.mEtVerificationCode = null;
    target.mTvGetCode = null;
    target.mClVerificationCode = null;
    target.mTvOkay = null;
    target.mTvTitle = null;
    target.mTvFrontThree = null;
    target.mMiddleFour = null;
    target.mTvBehindFour = null;
    target.mClFourNumber = null;

    // Listeners are removed because each anonymous listener holds the dialog, which would
    // otherwise stay reachable from these views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    clVerificationCodeView.setOnClickListener(null);
    clVerificationCodeView = null;
    tvOkayView.setOnClickListener(null);
    tvOkayView = null;
  }
}
