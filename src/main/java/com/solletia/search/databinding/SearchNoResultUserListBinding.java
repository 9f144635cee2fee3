/*
 * Binds search_no_result_user_list: a LinearLayout root with one required FrameLayout,
 * fl_no_result_user. The inflate overloads inflate that layout, attach it when asked and pass the
 * root to bind. bind finds the child by id and either builds the holder or throws a
 * NullPointerException naming the missing id.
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

public final class SearchNoResultUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNoResultUser;

  private SearchNoResultUserListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNoResultUser) {
    this.rootView = rootView;
    this.flNoResultUser = flNoResultUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_no_result_user_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultUserListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fl_no_result_user;
      FrameLayout flNoResultUser = rootView.findViewById(id);
      if (flNoResultUser == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new SearchNoResultUserListBinding((LinearLayout) rootView, flNoResultUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
