/*
 * Wraps the foot_view_frame_list layout through its root alone; no child view is required, so bind
 * can fail only on a null root or one that is not a ConstraintLayout.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.imageditor.R;

public final class FootViewFrameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FootViewFrameListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.foot_view_frame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewFrameListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, leaving getRoot to return
    // null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootViewFrameListBinding((ConstraintLayout) rootView);
  }
}
