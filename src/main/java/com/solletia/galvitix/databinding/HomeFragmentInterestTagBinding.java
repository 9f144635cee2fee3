/*
 * Gives typed access to the home_fragment_interest_tag layout: a root ConstraintLayout plus five
 * children, namely two recycler views, a LinearLayout and two text views. inflate builds the view
 * tree and hands its root to bind. bind looks up all five children before it builds the object, so
 * a binding never holds a null field.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;

public final class HomeFragmentInterestTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID during bind and final afterwards; the same holds for the other four child fields.
   */
  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSecondTitle;

  private HomeFragmentInterestTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSecond, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSecond, @NonNull TextView tvComplete,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.llSecond = llSecond;
    this.recyclerView = recyclerView;
    this.rvSecond = rvSecond;
    this.tvComplete = tvComplete;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, which bind
    // depends on for its search and its cast.
    View root = inflater.inflate(R.layout.home_fragment_interest_tag, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentInterestTagBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      // This ID is the plain recyclerView rather than an underscore name, so the field keeps that
      // spelling unchanged.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_second;
      RecyclerView rvSecond = rootView.findViewById(id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new HomeFragmentInterestTagBinding((ConstraintLayout) rootView, llSecond, recyclerView,
          rvSecond, tvComplete, tvSecondTitle);
    }
    // id holds the last ID tried; if rv_second is missing, the message names R.id.rv_second, and
    // tv_complete and tv_second_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
