/*
 * Wraps the mv_fragment_time layout, whose only bound view is its FrameLayout root. That root is
 * exposed both through getRoot and as vRoot.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvFragmentTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vRoot;

  private MvFragmentTimeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root. Attaching when attachToParent is true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentTimeBinding bind(@NonNull View rootView) {
    // No lookup by id happens here, so this explicit null check is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vRoot is the same object as rootView. A root that is not a FrameLayout throws a
    // ClassCastException here.
    FrameLayout vRoot = (FrameLayout) rootView;

    return new MvFragmentTimeBinding((FrameLayout) rootView, vRoot);
  }
}
