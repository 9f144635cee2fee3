/*
 * Holds typed references to the six views of layout marry_dialog_input_budget_fragment_layout,
 * including the EditText etPrice and two plain View fields, viewHor and viewVer. The inflate
 * methods build the layout and pass its root to bind. bind finds each view by ID and reports the
 * first missing one through a NullPointerException. Otherwise it constructs the binding with all
 * fields non-null.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryDialogInputBudgetFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewHor;

  @NonNull
  public final View viewVer;

  private MarryDialogInputBudgetFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPrice,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewHor, @NonNull View viewVer) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewHor = viewHor;
    this.viewVer = viewVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryDialogInputBudgetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it a parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryDialogInputBudgetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind casts. The later addView needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marry_dialog_input_budget_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryDialogInputBudgetFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookup order matters only for the message: with etPrice and viewVer both absent, id still
    // holds R.id.etPrice at the break.
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHor;
      View viewHor = rootView.findViewById(id);
      if (viewHor == null) {
        break missingId;
      }

      id = R.id.viewVer;
      View viewVer = rootView.findViewById(id);
      if (viewVer == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type could
      // throw ClassCastException.
      return new MarryDialogInputBudgetFragmentLayoutBinding((ConstraintLayout) rootView, etPrice,
          tvCancel, tvConfirm, tvTitle, viewHor, viewVer);
    }
    // id is the ID of the lookup that broke out, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
