/*
 * Binds a layout holding a single RecyclerView under a ConstraintLayout root. With only one
 * required child, bind checks it directly and throws at once if it is absent, instead of using a
 * labelled block for several lookups.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentNoteCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private MarryFragmentNoteCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentNoteCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentNoteCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own top view; addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.marry_fragment_note_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentNoteCollectionItemBinding bind(@NonNull View rootView) {
    // If rv_list is absent, the exception names it through getResourceName. Otherwise the root is
    // cast to ConstraintLayout, which fails with ClassCastException for any other root type.
    int id = R.id.rv_list;
    RecyclerView rvList = rootView.findViewById(id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MarryFragmentNoteCollectionItemBinding((ConstraintLayout) rootView, rvList);
  }
}
