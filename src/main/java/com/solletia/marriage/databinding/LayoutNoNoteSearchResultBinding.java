/*
 * Binds the empty note-search-result layout: its only tracked view is the LinearLayout root,
 * reached through inflate or bind.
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

public final class LayoutNoNoteSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoNoteSearchResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_note_search_result, parent, false);
    // Attaching happens only after inflation, so a caller passing a parent without attach still
    // gets layout params from it but no insertion.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNoteSearchResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind does no id lookups here; the whole check is the null test and this LinearLayout cast.
    return new LayoutNoNoteSearchResultBinding((LinearLayout) rootView);
  }
}
