/*
 * Holds typed references to the RecyclerView and JHPullLayout inside one inflated copy of the
 * bbs_fragment_personal_item layout, so callers need not look them up again. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds each required child by ID and
 * builds the immutable holder, or throws an exception naming the first ID it could not find.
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

public final class BbsFragmentPersonalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * Holds the same RelativeLayout as rootView_, because bind passes the root view for both
   * arguments; getRoot returns the private copy.
   */
  @NonNull
  public final RelativeLayout rootView;

  private BbsFragmentPersonalItemBinding(@NonNull RelativeLayout rootView_,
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
  public static BbsFragmentPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsFragmentPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // parameters. Attaching happens through addView below, which needs a non-null parent: calling
    // with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bbs_fragment_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsFragmentPersonalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new BbsFragmentPersonalItemBinding((RelativeLayout) rootView, recyclerView, rfLayout,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
