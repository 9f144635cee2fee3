/*
 * Binds the marry_adapter_wedding_budget_layout layout to final fields for its root and its five
 * required children. Both inflate methods end in bind. In bind, cl is not looked up by id but
 * taken from the root itself, so it can never be missing and is the same object that getRoot
 * returns. The remaining five children are found in a fixed order inside a labelled block. The
 * first one absent ends the block and is named in a NullPointerException. Only when all are
 * present is the binding constructed.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryAdapterWeddingBudgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes through cl and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final TextView tvBeyondBudget;

  @NonNull
  public final TextView tvBudgetTitle;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final View viewInputClick;

  /**
   * Private, so instances come only from bind, which passes the root twice, once as rootView and
   * once as cl.
   */
  private MarryAdapterWeddingBudgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivInput, @NonNull TextView tvBeyondBudget,
      @NonNull TextView tvBudgetTitle, @NonNull TextView tvInput, @NonNull View viewInputClick) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivInput = ivInput;
    this.tvBeyondBudget = tvBeyondBudget;
    this.tvBudgetTitle = tvBudgetTitle;
    this.tvInput = tvInput;
    this.viewInputClick = viewInputClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterWeddingBudgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterWeddingBudgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout's own root; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.marry_adapter_wedding_budget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterWeddingBudgetLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the error path can report whichever child was missing; cl
    // never sets it, because it needs no lookup.
    int id;
    missingId: {
      // The root layout itself is the "cl" view.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // The first id checked is ivInput, so if several children are absent the error names ivInput
      // before any later one.
      id = R.id.ivInput;
      ImageView ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.tvBeyondBudget;
      TextView tvBeyondBudget = rootView.findViewById(id);
      if (tvBeyondBudget == null) {
        break missingId;
      }

      id = R.id.tvBudgetTitle;
      TextView tvBudgetTitle = rootView.findViewById(id);
      if (tvBudgetTitle == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.viewInputClick;
      View viewInputClick = rootView.findViewById(id);
      if (viewInputClick == null) {
        break missingId;
      }

      // By this point cl has already performed the same cast, so a root that is not a
      // ConstraintLayout fails earlier, at cl's assignment, with ClassCastException.
      return new MarryAdapterWeddingBudgetLayoutBinding((ConstraintLayout) rootView, cl, ivInput,
          tvBeyondBudget, tvBudgetTitle, tvInput, viewInputClick);
    }
    // Reached only after a break, so id always holds one of the five child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
