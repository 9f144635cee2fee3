/*
 * Binds the search-result layout: a ConstraintLayout root containing an included search-title
 * block, a MagicIndicator tab strip and a ViewPager for result pages. bind looks up the three IDs
 * in order. For the included block, it passes the found view to BbsSearchTitleBinding.bind, so
 * that block's children are reached through includeSearchTitle. Any missing ID ends in an
 * exception naming it.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BbsActivityNewSearchResultBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding object rather than a view, built from the view found under
   * include_search_title.
   */
  @NonNull
  public final BbsSearchTitleBinding includeSearchTitle;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager vpResultPage;

  private BbsActivityNewSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BbsSearchTitleBinding includeSearchTitle, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager vpResultPage) {
    this.rootView = rootView;
    this.includeSearchTitle = includeSearchTitle;
    this.tabLayout = tabLayout;
    this.vpResultPage = vpResultPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityNewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityNewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_activity_new_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityNewSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_search_title;
      // The view is found as a plain View, and its typed wrapper comes from the nested bind call
      // below.
      View includeSearchTitle = rootView.findViewById(id);
      if (includeSearchTitle == null) {
        break missingId;
      }
      // This call runs before tab_layout is looked up, so anything it throws surfaces ahead of a
      // missing tab_layout or vp_result_page.
      BbsSearchTitleBinding binding_includeSearchTitle = BbsSearchTitleBinding.bind(includeSearchTitle);

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_result_page;
      ViewPager vpResultPage = rootView.findViewById(id);
      if (vpResultPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BbsActivityNewSearchResultBinding((ConstraintLayout) rootView,
          binding_includeSearchTitle, tabLayout, vpResultPage);
    }
    // For example, a missing vp_result_page leaves id at R.id.vp_result_page, which
    // getResourceName turns into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
