/*
 * Binds the fragment_guess_yout_like layout: a ConstraintLayout root holding a JHPullLayout and a
 * RecyclerView. inflate builds the tree and passes the root to bind. bind resolves both children
 * by ID, so a caller can reach the list and its surrounding layout as typed fields. A missing
 * child ends binding with a NullPointerException naming its ID.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class FragmentGuessYoutLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JHPullLayout rfLayoutGuess;

  @NonNull
  public final RecyclerView rvGuess;

  private FragmentGuessYoutLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull JHPullLayout rfLayoutGuess, @NonNull RecyclerView rvGuess) {
    this.rootView = rootView;
    this.rfLayoutGuess = rfLayoutGuess;
    this.rvGuess = rvGuess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuessYoutLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuessYoutLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, guarantees that bind gets the
    // ConstraintLayout root even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_guess_yout_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuessYoutLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rf_layout_guess is checked first. If both views are absent, the exception names this one.
      id = R.id.rf_layout_guess;
      JHPullLayout rfLayoutGuess = rootView.findViewById(id);
      if (rfLayoutGuess == null) {
        break missingId;
      }

      id = R.id.rv_guess;
      RecyclerView rvGuess = rootView.findViewById(id);
      if (rvGuess == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; the cast throws ClassCastException if it is not.
      return new FragmentGuessYoutLikeBinding((ConstraintLayout) rootView, rfLayoutGuess, rvGuess);
    }
    // Converts the int ID held in id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
