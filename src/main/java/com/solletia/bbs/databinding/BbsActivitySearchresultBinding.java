/*
 * Ties the bbs_activity_searchresult layout to typed references: a SlidingTabLayout, a ViewPager
 * and an included search title wrapped in its own BbsSearchTitleBinding. inflate creates the tree
 * and passes its root to bind. bind checks the three ids in order and throws on the first one
 * absent. The root LinearLayout is also exposed as activityMain.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.bbs.R;
import com.solletia.bbs.tablayout.SlidingTabLayout;

public final class BbsActivitySearchresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind casts the root itself instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout activityMain;

  /**
   * Nested binding for the included title layout, giving typed access to its inner views.
   */
  @NonNull
  public final BbsSearchTitleBinding searchEdLayout;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager vp;

  private BbsActivitySearchresultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull BbsSearchTitleBinding searchEdLayout,
      @NonNull SlidingTabLayout stl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.searchEdLayout = searchEdLayout;
    this.stl = stl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bbs_activity_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivitySearchresultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is first set, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view exception.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.search_ed_layout;
      View searchEdLayout = rootView.findViewById(id);
      if (searchEdLayout == null) {
        break missingId;
      }
      // The included view is passed on to its own binding's bind, so search_ed_layout is only
      // checked for presence here.
      BbsSearchTitleBinding binding_searchEdLayout = BbsSearchTitleBinding.bind(searchEdLayout);

      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new BbsActivitySearchresultBinding((LinearLayout) rootView, activityMain,
          binding_searchEdLayout, stl, vp);
    }
    // Reached only by a break, with id naming the first missing view in package:type/entry form,
    // for example a name ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
