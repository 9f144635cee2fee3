/*
 * Gives typed access to the search_synthesize_strategy layout. It has a ConstraintLayout root
 * holding a strategy list, its title, a LinearLayout wrapper, top and bottom background views, a
 * divider and an included "more" section. Inflating always passes through bind, which resolves the
 * seven children in a fixed order and stops at the first one that is absent. The finished binding
 * keeps final references to that one tree and never looks views up again.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchSynthesizeStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchIncludeSynthesizeMoreLayoutBinding include;

  @NonNull
  public final LinearLayout llStrategy;

  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final TextView tvTitleStrategy;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopBg;

  private SearchSynthesizeStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchIncludeSynthesizeMoreLayoutBinding include, @NonNull LinearLayout llStrategy,
      @NonNull RecyclerView rvStrategy, @NonNull TextView tvTitleStrategy,
      @NonNull View viewBottomBg, @NonNull View viewLine, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.include = include;
    this.llStrategy = llStrategy;
    this.rvStrategy = rvStrategy;
    this.tvTitleStrategy = tvTitleStrategy;
    this.viewBottomBg = viewBottomBg;
    this.viewLine = viewLine;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSynthesizeStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSynthesizeStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root gets layout params from it. The manual
    // addView below means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_synthesize_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSynthesizeStrategyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining six
      // lookups run.
      SearchIncludeSynthesizeMoreLayoutBinding binding_include = SearchIncludeSynthesizeMoreLayoutBinding.bind(include);

      // Lookup order decides which ID is reported when several are absent. For example, if both
      // ll_strategy and view_top_bg are absent, only ll_strategy is named.
      id = R.id.ll_strategy;
      LinearLayout llStrategy = rootView.findViewById(id);
      if (llStrategy == null) {
        break missingId;
      }

      id = R.id.rv_strategy;
      RecyclerView rvStrategy = rootView.findViewById(id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.tv_title_strategy;
      TextView tvTitleStrategy = rootView.findViewById(id);
      if (tvTitleStrategy == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException after every child was found.
      return new SearchSynthesizeStrategyBinding((ConstraintLayout) rootView, binding_include,
          llStrategy, rvStrategy, tvTitleStrategy, viewBottomBg, viewLine, viewTopBg);
    }
    // The resource name of whichever ID was last assigned becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
