/*
 * Binds marry_layout_no_note_list, a layout whose root LinearLayout is the only view the binding
 * exposes. Views inflated here and views inflated elsewhere both go through bind, so they are
 * checked and cast the same way.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryLayoutNoNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryLayoutNoNoteListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutNoNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutNoNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_layout_no_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryLayoutNoNoteListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws a ClassCastException instead of
    // returning a binding.
    return new MarryLayoutNoNoteListBinding((LinearLayout) rootView);
  }
}
