/*
 * Binds the search_synthesize_user layout: a ConstraintLayout root with a user RecyclerView, its
 * title, a LinearLayout wrapper, top and bottom background views, a divider and an included "more"
 * section. Both inflate overloads route through bind. bind checks the seven children one after
 * another and throws on the first absent ID, so a binding object exists only when all of them were
 * found.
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

public final class SearchSynthesizeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchIncludeSynthesizeMoreLayoutBinding include;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvTitleUser;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopBg;

  private SearchSynthesizeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchIncludeSynthesizeMoreLayoutBinding include, @NonNull LinearLayout llUser,
      @NonNull RecyclerView rvUser, @NonNull TextView tvTitleUser, @NonNull View viewBottomBg,
      @NonNull View viewLine, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.include = include;
    this.llUser = llUser;
    this.rvUser = rvUser;
    this.tvTitleUser = tvTitleUser;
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
  public static SearchSynthesizeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSynthesizeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_synthesize_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSynthesizeUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's own binding is built right away, ahead of the lookups for ll_user and the
      // rest.
      SearchIncludeSynthesizeMoreLayoutBinding binding_include = SearchIncludeSynthesizeMoreLayoutBinding.bind(include);

      // The checks run in the order written. A layout missing both ll_user and view_line names
      // only ll_user in the exception.
      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_title_user;
      TextView tvTitleUser = rootView.findViewById(id);
      if (tvTitleUser == null) {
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

      // This cast assumes a ConstraintLayout root; a root of another type fails with
      // ClassCastException even though all children resolved.
      return new SearchSynthesizeUserBinding((ConstraintLayout) rootView, binding_include, llUser,
          rvUser, tvTitleUser, viewBottomBg, viewLine, viewTopBg);
    }
    // id keeps the value set just before the break, so the message carries that missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
