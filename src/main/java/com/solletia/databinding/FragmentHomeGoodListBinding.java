/*
 * Binds the fragment_home_good_list layout, a RelativeLayout root with one RecyclerView. inflate
 * builds the tree and hands the root to bind. bind looks up rv_guess and wraps it with the root,
 * or throws a NullPointerException naming rv_guess.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class FragmentHomeGoodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGuess;

  private FragmentHomeGoodListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGuess) {
    this.rootView = rootView;
    this.rvGuess = rvGuess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the RelativeLayout itself. A given parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGoodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same ID name as the list in the guess-you-like layout, but the lookup only
      // searches this root's own tree.
      id = R.id.rv_guess;
      RecyclerView rvGuess = rootView.findViewById(id);
      if (rvGuess == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type.
      return new FragmentHomeGoodListBinding((RelativeLayout) rootView, rvGuess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
