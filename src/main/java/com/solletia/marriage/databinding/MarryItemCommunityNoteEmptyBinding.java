/*
 * Wraps the note-empty layout, which exposes no child views, so the binding records only the
 * LinearLayout root.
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

public final class MarryItemCommunityNoteEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarryItemCommunityNoteEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCommunityNoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCommunityNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.marry_item_community_note_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCommunityNoteEmptyBinding bind(@NonNull View rootView) {
    // No per-child lookups are needed here; the only check is that a root was given, and it fails
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException here.
    return new MarryItemCommunityNoteEmptyBinding((LinearLayout) rootView);
  }
}
