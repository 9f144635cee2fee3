/*
 * Binds a ConstraintLayout root to its two TextView children, tv_phone_number and tv_time, which
 * bind resolves once. The inflate overloads create the view tree and hand it to bind, so every
 * path shares the same missing-view check.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogAccountExceptionItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvPhoneNumber;

  public final TextView tvTime;

  private DialogAccountExceptionItemLayoutBinding(ConstraintLayout rootView,
      TextView tvPhoneNumber, TextView tvTime) {
    this.rootView = rootView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAccountExceptionItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAccountExceptionItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_account_exception_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAccountExceptionItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so when both ids are absent the exception names tv_phone_number.
      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the result is null.
      return new DialogAccountExceptionItemLayoutBinding((ConstraintLayout) rootView, tvPhoneNumber,
          tvTime);
    }
    // getResourceName gives the package:type/entry form of id, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
