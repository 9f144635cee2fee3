/*
 * Wraps the mv_layout_state_no_income_and_expenditure layout, whose root is a LinearLayout with no
 * child references exposed. bind therefore does no ID lookups, and the holder carries only the
 * root.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvLayoutStateNoIncomeAndExpenditureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MvLayoutStateNoIncomeAndExpenditureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvLayoutStateNoIncomeAndExpenditureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvLayoutStateNoIncomeAndExpenditureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No child lookups follow, so any inflated tree with a LinearLayout root binds.
    View root = inflater.inflate(R.layout.mv_layout_state_no_income_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvLayoutStateNoIncomeAndExpenditureBinding bind(@NonNull View rootView) {
    // This is the only check in bind: a null root throws NullPointerException with the message
    // rootView instead of being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new MvLayoutStateNoIncomeAndExpenditureBinding((LinearLayout) rootView);
  }
}
