/*
 * Wraps the search_synthesize_store layout in one object that holds a typed field for each view: a
 * LinearLayout root with a title, a divider view, a store RecyclerView and an included "more"
 * section. Both inflate overloads end in bind. bind looks up each required ID under the root and
 * builds the nested include binding first. The fields are final, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchSynthesizeStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchIncludeSynthesizeMoreLayoutBinding include;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private SearchSynthesizeStoreBinding(@NonNull LinearLayout rootView,
      @NonNull SearchIncludeSynthesizeMoreLayoutBinding include, @NonNull RecyclerView rvStore,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.include = include;
    this.rvStore = rvStore;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSynthesizeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSynthesizeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // the parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_synthesize_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSynthesizeStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is bound before rv_store is checked, so an absent include is reported ahead of
      // any later view.
      SearchIncludeSynthesizeMoreLayoutBinding binding_include = SearchIncludeSynthesizeMoreLayoutBinding.bind(include);

      id = R.id.rv_store;
      RecyclerView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not the missing-view message.
      return new SearchSynthesizeStoreBinding((LinearLayout) rootView, binding_include, rvStore,
          tvTitle, viewLine);
    }
    // id still holds the last ID assigned before the break, so a layout lacking only tv_title
    // reports tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
