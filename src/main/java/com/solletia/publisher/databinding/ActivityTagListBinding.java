/*
 * Binds the tag list screen: a primary MagicIndicator, a secondary ViewPager2, a search
 * RecyclerView, a divider view and two included layouts. bind resolves the children in field order
 * and wraps each include in its own binding. The screen's holder therefore owns nested
 * ViewSearchBinding and ViewTitleBinding objects rather than their raw roots. Any absent child
 * stops binding with an exception naming its ID.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.publisher.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator miPrimaryLabel;

  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * Holder for the included search layout; its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ViewSearchBinding searchView;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpSecondaryLabel;

  private ActivityTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator miPrimaryLabel, @NonNull RecyclerView rvSearchList,
      @NonNull ViewSearchBinding searchView, @NonNull ViewTitleBinding titleView,
      @NonNull View vLine, @NonNull ViewPager2 vpSecondaryLabel) {
    this.rootView = rootView;
    this.miPrimaryLabel = miPrimaryLabel;
    this.rvSearchList = rvSearchList;
    this.searchView = searchView;
    this.titleView = titleView;
    this.vLine = vLine;
    this.vpSecondaryLabel = vpSecondaryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment happens in the next step, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it holds the ID that was not found
    // and the exception can name it.
    missingId: {
      id = R.id.mi_primary_label;
      MagicIndicator miPrimaryLabel = (MagicIndicator) rootView.findViewById(id);
      if (miPrimaryLabel == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = (RecyclerView) rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A missing view inside the search
      // include therefore throws from ViewSearchBinding even if v_line or vp_secondary_label is
      // also absent.
      ViewSearchBinding binding_searchView = ViewSearchBinding.bind(searchView);

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.v_line;
      // Looked up without a cast, so any view type carrying this ID is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_secondary_label;
      ViewPager2 vpSecondaryLabel = (ViewPager2) rootView.findViewById(id);
      if (vpSecondaryLabel == null) {
        break missingId;
      }

      return new ActivityTagListBinding((ConstraintLayout) rootView, miPrimaryLabel, rvSearchList,
          binding_searchView, binding_titleView, vLine, vpSecondaryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
