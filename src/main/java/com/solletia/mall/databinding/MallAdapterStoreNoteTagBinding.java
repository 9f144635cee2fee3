/*
 * Wraps the mall_adapter_store_note_tag layout: a FrameLayout root and its single tag text view.
 * Callers inflate through one of the overloads or bind a view they already have; bind confirms the
 * tag exists before it builds the holder.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterStoreNoteTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTag;

  private MallAdapterStoreNoteTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreNoteTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container is known; the root's layout attributes then have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreNoteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_store_note_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreNoteTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_tag;
      // A missing tv_tag makes id resolve to id/tv_tag in the exception message.
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The tag view is checked before this cast, so a wrong root type surfaces as
      // ClassCastException only once tv_tag exists.
      return new MallAdapterStoreNoteTagBinding((FrameLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
