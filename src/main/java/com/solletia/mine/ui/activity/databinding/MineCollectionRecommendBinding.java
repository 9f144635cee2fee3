/*
 * Holds a ConstraintLayout root containing a RecyclerView and a MagicIndicator tab strip, both
 * required. inflate creates the tree and passes it to bind. bind checks rv_list and then
 * tab_layout, and throws with the first one missing.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mine.ui.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineCollectionRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MagicIndicator tabLayout;

  private MineCollectionRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCollectionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollectionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is done below, so it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.mine_collection_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollectionRecommendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tab_layout is also looked up by the collection fragment holder. Each bind searches only
      // within its own rootView, so the shared ID finds the view in the tree being bound.
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type shows up only after both children have been
      // found.
      return new MineCollectionRecommendBinding((ConstraintLayout) rootView, rvList, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
