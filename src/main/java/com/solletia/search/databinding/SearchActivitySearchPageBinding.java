/*
 * Binds the search page layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up four required views by id and wraps the title row in its own binding. The
 * object is built only when every lookup succeeds. A missing view ends bind with a
 * NullPointerException naming that view's resource id, so a layout change fails at the first
 * inflate instead of leaving a null field.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.recycleview.ParentRecyclerView;
import com.solletia.search.R;

public final class SearchActivitySearchPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAssociationalWordHolder;

  @NonNull
  public final SearchItemSearchTitleBinding llTitle;

  @NonNull
  public final ParentRecyclerView rvHome;

  @NonNull
  public final View viewBar;

  private SearchActivitySearchPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAssociationalWordHolder, @NonNull SearchItemSearchTitleBinding llTitle,
      @NonNull ParentRecyclerView rvHome, @NonNull View viewBar) {
    this.rootView = rootView;
    this.flAssociationalWordHolder = flAssociationalWordHolder;
    this.llTitle = llTitle;
    this.rvHome = rvHome;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without
    // attaching the view. The view is added by hand below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_activity_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivitySearchPageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so a break lands here with the first view, in this lookup
    // order, that was not found.
    missingId: {
      id = R.id.fl_associational_word_holder;
      FrameLayout flAssociationalWordHolder = rootView.findViewById(id);
      if (flAssociationalWordHolder == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title row is bound through its own binding before rv_home and view_bar are checked, so
      // a failure inside that bind surfaces first.
      SearchItemSearchTitleBinding binding_llTitle = SearchItemSearchTitleBinding.bind(llTitle);

      id = R.id.rv_home;
      ParentRecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new SearchActivitySearchPageBinding((LinearLayout) rootView,
          flAssociationalWordHolder, binding_llTitle, rvHome, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
