/*
 * Wraps the expense-details row layout, whose root is a ConstraintLayout, and exposes its seven
 * child views as final fields. inflate loads the layout and hands the root to bind. bind looks up
 * each child by id in a fixed order and either builds the instance or throws, naming the first
 * missing id. No state is kept between calls, so every bind call does fresh lookups on the view it
 * is given.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemExpenseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private MarryItemExpenseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditIcon, @NonNull View line, @NonNull LinearLayout llClickView,
      @NonNull TextView tvKey, @NonNull TextView tvReason, @NonNull TextView tvRemarks,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivEditIcon = ivEditIcon;
    this.line = line;
    this.llClickView = llClickView;
    this.tvKey = tvKey;
    this.tvReason = tvReason;
    this.tvRemarks = tvRemarks;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.marry_item_expense_details, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemExpenseDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw after this block.
    missingId: {
      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = rootView.findViewById(id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so any widget class under this id passes; only the view's absence fails
      // the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = rootView.findViewById(id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a wrong root type would be detected.
      return new MarryItemExpenseDetailsBinding((ConstraintLayout) rootView, ivEditIcon, line,
          llClickView, tvKey, tvReason, tvRemarks, tvValue);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
