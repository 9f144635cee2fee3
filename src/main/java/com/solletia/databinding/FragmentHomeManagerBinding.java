/*
 * Binds the fragment_home_manager layout, whose only referenced view is its FrameLayout root.
 * inflate creates the tree and passes its root to bind. bind does no child lookups and stores the
 * root twice, as rootView and as flContainer.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class FragmentHomeManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragmentHomeManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeManagerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView, rather than later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, so no findViewById call is needed and no missing-view case
    // exists here.
    FrameLayout flContainer = (FrameLayout) rootView;

    // Both fields get the same object, so getRoot() and flContainer are interchangeable.
    return new FragmentHomeManagerBinding((FrameLayout) rootView, flContainer);
  }
}
