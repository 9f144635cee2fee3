/*
 * Binds the views of the search_activity_search layout to typed fields. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up each required child by id and
 * wraps the three included sections in their own bindings by calling their bind methods. The
 * result holds the root LinearLayout, a pull layout, a RecyclerView and the nested bindings for
 * the default, result and title sections. If any required view is absent, binding stops with a
 * NullPointerException naming that view's id.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.search.R;

public final class SearchActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JHPullLayout rfLayout;

  @NonNull
  public final RecyclerView rvAssociate;

  /**
   * Each sub-binding is built by calling the included layout's own bind on the view found under
   * its id, so its fields are looked up only inside that included subtree.
   */
  @NonNull
  public final SearchLayoutSearchDefaultBinding searchDefault;

  @NonNull
  public final SearchLayoutSearchResultBinding searchResult;

  @NonNull
  public final SearchLayoutSearchTitleBinding title;

  private SearchActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull JHPullLayout rfLayout, @NonNull RecyclerView rvAssociate,
      @NonNull SearchLayoutSearchDefaultBinding searchDefault,
      @NonNull SearchLayoutSearchResultBinding searchResult,
      @NonNull SearchLayoutSearchTitleBinding title) {
    this.rootView = rootView;
    this.rfLayout = rfLayout;
    this.rvAssociate = rvAssociate;
    this.searchDefault = searchDefault;
    this.searchResult = searchResult;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, with attach set to false.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.rv_associate;
      RecyclerView rvAssociate = rootView.findViewById(id);
      if (rvAssociate == null) {
        break missingId;
      }

      id = R.id.search_default;
      View searchDefault = rootView.findViewById(id);
      if (searchDefault == null) {
        break missingId;
      }
      SearchLayoutSearchDefaultBinding binding_searchDefault = SearchLayoutSearchDefaultBinding.bind(searchDefault);

      id = R.id.search_result;
      View searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }
      SearchLayoutSearchResultBinding binding_searchResult = SearchLayoutSearchResultBinding.bind(searchResult);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      SearchLayoutSearchTitleBinding binding_title = SearchLayoutSearchTitleBinding.bind(title);

      return new SearchActivitySearchBinding((LinearLayout) rootView, rfLayout, rvAssociate,
          binding_searchDefault, binding_searchResult, binding_title);
    }
    // Reached only through a break, when id holds the first lookup, in order, that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
