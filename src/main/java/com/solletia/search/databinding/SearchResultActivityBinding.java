/*
 * Binds search_result_activity: a LinearLayout root with a MagicIndicator, two included layouts, a
 * plain View and a ViewPager, all required. bind looks each up by id in a fixed order. For the two
 * includes, it finds the included root and passes it to that layout's own binding class, so the
 * holder exposes them as nested bindings rather than views. Any missing id throws a
 * NullPointerException naming it.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.search.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorResult;

  /**
   * A nested binding over the included view with id ll_title. Its own child views are reached
   * through it.
   */
  @NonNull
  public final SearchItemSearchTitleBinding llTitle;

  @NonNull
  public final SearchResultNoResultBinding searchNoData;

  /**
   * Kept as a plain View, so bind only checks that it exists.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager vpResult;

  private SearchResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorResult, @NonNull SearchItemSearchTitleBinding llTitle,
      @NonNull SearchResultNoResultBinding searchNoData, @NonNull View viewBar,
      @NonNull ViewPager vpResult) {
    this.rootView = rootView;
    this.indicatorResult = indicatorResult;
    this.llTitle = llTitle;
    this.searchNoData = searchNoData;
    this.viewBar = viewBar;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent true needs a non-null parent for the
    // add below.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.indicator_result;
      MagicIndicator indicatorResult = rootView.findViewById(id);
      if (indicatorResult == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // This nested bind runs before search_no_data, view_bar and vp_result are looked up. If it
      // throws, those later ids are never checked.
      SearchItemSearchTitleBinding binding_llTitle = SearchItemSearchTitleBinding.bind(llTitle);

      id = R.id.search_no_data;
      View searchNoData = rootView.findViewById(id);
      if (searchNoData == null) {
        break missingId;
      }
      // Same ordering: this nested bind runs before view_bar and vp_result are checked.
      SearchResultNoResultBinding binding_searchNoData = SearchResultNoResultBinding.bind(searchNoData);

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.vp_result;
      ViewPager vpResult = rootView.findViewById(id);
      if (vpResult == null) {
        break missingId;
      }

      return new SearchResultActivityBinding((LinearLayout) rootView, indicatorResult,
          binding_llTitle, binding_searchNoData, viewBar, vpResult);
    }
    // id names the first of indicator_result, ll_title, search_no_data, view_bar and vp_result
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
