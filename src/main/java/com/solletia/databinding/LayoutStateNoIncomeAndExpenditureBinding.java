/*
 * Wraps the layout_state_no_income_and_expenditure layout, whose LinearLayout root is the only
 * view the binding holds. The inflate overloads inflate the layout, add it to a parent when asked,
 * and call bind. bind only rejects a null view and casts the root, since no child ids are
 * required.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class LayoutStateNoIncomeAndExpenditureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutStateNoIncomeAndExpenditureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNoIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNoIncomeAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; parent gives layout params only, and the
    // addView below attaches.
    View root = inflater.inflate(R.layout.layout_state_no_income_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNoIncomeAndExpenditureBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked, and it is reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutStateNoIncomeAndExpenditureBinding((LinearLayout) rootView);
  }
}
