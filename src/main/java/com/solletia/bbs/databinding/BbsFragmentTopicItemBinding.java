/*
 * Gives typed access to the RecyclerView and JHPullLayout of the bbs_fragment_topic_item layout,
 * whose root is a RelativeLayout. Each inflate overload inflates the layout and hands the root to
 * bind. bind resolves the children by ID and returns a holder whose fields are all non-null, or
 * throws when a child is absent.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsFragmentTopicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * Same object as rootView_, since bind passes the root cast to RelativeLayout for both; getRoot
   * returns rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private BbsFragmentTopicItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull JHPullLayout rfLayout,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsFragmentTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsFragmentTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_fragment_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsFragmentTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in a fixed order, recycler_view before rf_layout. If both are
      // missing, the exception names only recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = (JHPullLayout) rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new BbsFragmentTopicItemBinding((RelativeLayout) rootView, recyclerView, rfLayout,
          rootView_);
    }
    // getResourceName converts the ID left in id into its resource name, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
