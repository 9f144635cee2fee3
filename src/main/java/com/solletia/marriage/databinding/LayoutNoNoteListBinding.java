/*
 * Gives typed access to the empty note-list layout, which exposes only its LinearLayout root and
 * is obtained by inflation or by binding a view already inflated.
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

public final class LayoutNoNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoNoteListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned root is the layout itself; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNoteListBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime for callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNoNoteListBinding((LinearLayout) rootView);
  }
}
