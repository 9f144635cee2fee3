/*
 * Binds the set-meal dialog layout: a ConstraintLayout root holding a LinearLayout, a RecyclerView
 * and two TextViews, all exposed as fields. inflate creates the tree detached, optionally adds it
 * to the given parent, then delegates to bind. bind resolves the four children in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.solletia.mall.databinding;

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

import com.solletia.mall.R;

public final class MallSetMealDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvTitle;

  private MallSetMealDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvSetMeal, @NonNull TextView tvConsult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvSetMeal = rvSetMeal;
    this.tvConsult = tvConsult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSetMealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSetMealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_set_meal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSetMealDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the missing
    // view. For example, if ll and rvSetMeal are found but tvConsult is not, the message ends with
    // the resource name of tvConsult.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rvSetMeal;
      RecyclerView rvSetMeal = rootView.findViewById(id);
      if (rvSetMeal == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here rather than the missing-view error.
      return new MallSetMealDialogBinding((ConstraintLayout) rootView, ll, rvSetMeal, tvConsult,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry form, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
