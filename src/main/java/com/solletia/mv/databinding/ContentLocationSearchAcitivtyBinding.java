/*
 * View binding for a layout whose root is a ConstraintLayout with no child views looked up; it
 * only holds and returns that root.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * This is the binding class for the content_location_search_acitivty.xml.
 */
public final class ContentLocationSearchAcitivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentLocationSearchAcitivtyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLocationSearchAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLocationSearchAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The root is added to parent separately when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.content_location_search_acitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLocationSearchAcitivtyBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null check is the only validation; the cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentLocationSearchAcitivtyBinding((ConstraintLayout) rootView);
  }
}
