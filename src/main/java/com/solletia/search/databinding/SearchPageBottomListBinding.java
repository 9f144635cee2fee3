/*
 * Wraps search_page_bottom_list, a LinearLayout root containing the required FrameLayout
 * fl_bottom. Either inflate overload inflates the layout, adds it to parent only when
 * attachToParent is true, and calls bind. bind builds the holder once fl_bottom is found and
 * throws otherwise.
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

public final class SearchPageBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the holder's whole lifetime, since bind refuses to construct the holder without
   * it.
   */
  @NonNull
  public final FrameLayout flBottom;

  private SearchPageBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottom) {
    this.rootView = rootView;
    this.flBottom = flBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_page_bottom_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBottomListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      return new SearchPageBottomListBinding((LinearLayout) rootView, flBottom);
    }
    // id is the value last assigned inside the block, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
