/*
 * Binds the hand account layout, whose root ConstraintLayout holds a RecyclerView and a
 * StateLayout. The inflate overloads inflate it and call bind. bind reuses the root as
 * refreshLayout and finds the other two views by id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.marriage.R;

/**
 * The refreshLayout field and getRoot refer to the same ConstraintLayout, so it is a plain
 * ConstraintLayout rather than a refresh widget.
 */
public final class MarryFragmentHandAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed ConstraintLayout and assigned from the root itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StateLayout stateLayout;

  private MarryFragmentHandAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentHandAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentHandAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true it must be non-null,
    // because otherwise addView throws.
    View root = inflater.inflate(R.layout.marry_fragment_hand_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentHandAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the refresh layout
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      // The root cast just above runs before any lookup. A root of the wrong type therefore throws
      // ClassCastException before id is ever assigned, so the throw path below always sees an
      // assigned id.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MarryFragmentHandAccountBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          stateLayout);
    }
    // This is reached only after a break from the rv_list or state_layout check, so the message
    // names one of those two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
