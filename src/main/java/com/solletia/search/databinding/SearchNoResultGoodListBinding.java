/*
 * Holds the views of search_no_result_good_list: the LinearLayout root and the required
 * FrameLayout fl_no_result_good. Callers go through either inflate overload, or bind an already
 * inflated root. Every path ends in bind, which returns a holder only when the child is present
 * under the root.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchNoResultGoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoResultGood;

  private SearchNoResultGoodListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoResultGood) {
    this.rootView = rootView;
    this.flNoResultGood = flNoResultGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_no_result_good_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultGoodListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fl_no_result_good;
      FrameLayout flNoResultGood = rootView.findViewById(id);
      if (flNoResultGood == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is given a root of
      // another type.
      return new SearchNoResultGoodListBinding((LinearLayout) rootView, flNoResultGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
