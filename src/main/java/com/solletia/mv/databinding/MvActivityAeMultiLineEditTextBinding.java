/*
 * Inflates or wraps mv_activity_ae_multi_line_edit_text, whose FrameLayout root is exposed both
 * through getRoot and as the public field flContent. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass it to bind, which performs no child
 * lookups.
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

public final class MvActivityAeMultiLineEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private MvActivityAeMultiLineEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityAeMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityAeMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView attaches instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mv_activity_ae_multi_line_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityAeMultiLineEditTextBinding bind(@NonNull View rootView) {
    // A null root throws an NPE naming rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent comes from no child lookup: it is the root itself cast to FrameLayout, so
    // flContent and getRoot() return the same view object, and a root of any other type throws
    // ClassCastException here.
    FrameLayout flContent = (FrameLayout) rootView;

    return new MvActivityAeMultiLineEditTextBinding((FrameLayout) rootView, flContent);
  }
}
