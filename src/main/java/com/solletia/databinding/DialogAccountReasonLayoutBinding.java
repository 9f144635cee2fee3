/*
 * Binds a ConstraintLayout root to thirteen children: three nested ConstraintLayouts, two
 * EditTexts, an ImageView, a FourCodeView and six TextViews. bind fetches each one by id in
 * declaration order from the root's subtree and stops at the first null, throwing with that id's
 * resource name. Otherwise it passes all of them to the private constructor. Both inflate
 * overloads create the tree from dialog_account_reason_layout and delegate to bind, so every
 * instance carries the same non-null guarantees.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.mine.dialog.FourCodeView;

public final class DialogAccountReasonLayoutBinding implements ViewBinding {
  /**
   * The outer root; the three ConstraintLayout fields below are looked up separately by id.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clFourNumber;

  public final ConstraintLayout clMore;

  public final ConstraintLayout clVerificationCode;

  public final EditText etPhoneNumber;

  public final EditText etVerificationCode;

  public final ImageView ivClose;

  public final FourCodeView middleFour;

  public final TextView tvBehindFour;

  public final TextView tvFrontThree;

  public final TextView tvGetCode;

  public final TextView tvOkay;

  public final TextView tvReason;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAccountReasonLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout clFourNumber, ConstraintLayout clMore, ConstraintLayout clVerificationCode,
      EditText etPhoneNumber, EditText etVerificationCode, ImageView ivClose,
      FourCodeView middleFour, TextView tvBehindFour, TextView tvFrontThree, TextView tvGetCode,
      TextView tvOkay, TextView tvReason, TextView tvTitle) {
    this.rootView = rootView;
    this.clFourNumber = clFourNumber;
    this.clMore = clMore;
    this.clVerificationCode = clVerificationCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivClose = ivClose;
    this.middleFour = middleFour;
    this.tvBehindFour = tvBehindFour;
    this.tvFrontThree = tvFrontThree;
    this.tvGetCode = tvGetCode;
    this.tvOkay = tvOkay;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAccountReasonLayoutBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached tree; with no parent, the inflater applies no parent-derived layout
    // params to the root.
    return inflate(inflater, null, false);
  }

  public static DialogAccountReasonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_reason_layout, parent, false);
    // parent.addView runs only after inflation succeeds, so a layout error leaves parent
    // untouched; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets every failed lookup share one error path: break leaves id pointing at
   * the view that was missing.
   */
  public static DialogAccountReasonLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_four_number;
      ConstraintLayout clFourNumber = (ConstraintLayout) rootView.findViewById(id);
      if (clFourNumber == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = (ConstraintLayout) rootView.findViewById(id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_verification_code;
      ConstraintLayout clVerificationCode = (ConstraintLayout) rootView.findViewById(id);
      if (clVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = (EditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = (EditText) rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.middle_four;
      // A view found here that is not a FourCodeView throws ClassCastException; a null result
      // still takes the break.
      FourCodeView middleFour = (FourCodeView) rootView.findViewById(id);
      if (middleFour == null) {
        break missingId;
      }

      id = R.id.tv_behind_four;
      TextView tvBehindFour = (TextView) rootView.findViewById(id);
      if (tvBehindFour == null) {
        break missingId;
      }

      id = R.id.tv_front_three;
      TextView tvFrontThree = (TextView) rootView.findViewById(id);
      if (tvFrontThree == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_okay;
      TextView tvOkay = (TextView) rootView.findViewById(id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Last check: with only tv_title absent, all twelve earlier lookups succeed and the message
      // names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a caller passing another view type to
      // bind gets ClassCastException here, and only after all lookups pass.
      return new DialogAccountReasonLayoutBinding((ConstraintLayout) rootView, clFourNumber, clMore,
          clVerificationCode, etPhoneNumber, etVerificationCode, ivClose, middleFour, tvBehindFour,
          tvFrontThree, tvGetCode, tvOkay, tvReason, tvTitle);
    }
    // Resolves id, the failing lookup, to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
