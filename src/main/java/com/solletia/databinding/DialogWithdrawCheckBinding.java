/*
 * Holds typed references to the views of the dialog_withdraw_check layout: a FillBlankView from an
 * external widget library, a close icon and three text views. inflate creates the layout's view
 * tree and passes its root to bind. bind looks up the five children in a fixed order and stops at
 * the first one it cannot find. It then throws a NullPointerException carrying that view's
 * resource name; otherwise it wraps the root and all five views in one immutable holder.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.xw.repo.fillblankview.FillBlankView;

public final class DialogWithdrawCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FillBlankView fillBlankView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvWithDrawAmount;

  private DialogWithdrawCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull FillBlankView fillBlankView, @NonNull ImageView ivClose, @NonNull TextView tvAmount,
      @NonNull TextView tvGetCode, @NonNull TextView tvWithDrawAmount) {
    this.rootView = rootView;
    this.fillBlankView = fillBlankView;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvGetCode = tvGetCode;
    this.tvWithDrawAmount = tvWithDrawAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflater would return the parent. Passing false and calling
    // addView afterwards keeps root as the ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.dialog_withdraw_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the ID of the view that
    // was just found to be null. Lookups that already succeeded do not matter.
    missingId: {
      id = R.id.fill_blank_view;
      FillBlankView fillBlankView = rootView.findViewById(id);
      if (fillBlankView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Matches the field name, so a renamed ID in the layout surfaces here as the named missing
      // view.
      id = R.id.tvWithDrawAmount;
      TextView tvWithDrawAmount = rootView.findViewById(id);
      if (tvWithDrawAmount == null) {
        break missingId;
      }

      // Runs only if all five lookups found their views, and it needs the root to be a
      // ConstraintLayout.
      return new DialogWithdrawCheckBinding((ConstraintLayout) rootView, fillBlankView, ivClose,
          tvAmount, tvGetCode, tvWithDrawAmount);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
