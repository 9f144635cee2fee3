/*
 * Binds the portfolio and diary layout, whose ConstraintLayout root holds an insert container and
 * an included section. bind resolves the container, then the included view, and wraps the latter
 * in its own binding through MarryIncludePortfolioAndDiaryBinding.bind. Callers reach the included
 * section's views through includeArchives.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentPortfolioDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInsert;

  /**
   * A nested binding rather than a view; its own fields belong to the included section.
   */
  @NonNull
  public final MarryIncludePortfolioAndDiaryBinding includeArchives;

  @NonNull
  public final ConstraintLayout vRoot;

  private MarryFragmentPortfolioDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInsert,
      @NonNull MarryIncludePortfolioAndDiaryBinding includeArchives,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clInsert = clInsert;
    this.includeArchives = includeArchives;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentPortfolioDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentPortfolioDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind; addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.marry_fragment_portfolio_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentPortfolioDiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_insert;
      ConstraintLayout clInsert = rootView.findViewById(id);
      if (clInsert == null) {
        break missingId;
      }

      id = R.id.include_archives;
      View includeArchives = rootView.findViewById(id);
      if (includeArchives == null) {
        break missingId;
      }
      // Runs only after include_archives is found; any exception from the nested bind propagates
      // unchanged rather than going through this method's missing-view path.
      MarryIncludePortfolioAndDiaryBinding binding_includeArchives = MarryIncludePortfolioAndDiaryBinding.bind(includeArchives);

      // The root itself fills vRoot, so no lookup or missing-view check applies to it.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new MarryFragmentPortfolioDiaryBinding((ConstraintLayout) rootView, clInsert,
          binding_includeArchives, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
