/*
 * Binds the marry_collection_page_head layout, a ConstraintLayout holding a RecyclerView and two
 * plain Views, to final fields. inflate parses the layout, optionally attaches it and hands the
 * root to bind. bind finds the three children by id and either returns the holder or throws for
 * the first missing one.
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

public final class MarryCollectionPageHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScrapbook;

  /**
   * vBg and vBg1 are typed only as View, so code needing a narrower type must cast them; bind
   * checks only that they are present.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBg1;

  private MarryCollectionPageHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScrapbook, @NonNull View vBg, @NonNull View vBg1) {
    this.rootView = rootView;
    this.rvScrapbook = rvScrapbook;
    this.vBg = vBg;
    this.vBg1 = vBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryCollectionPageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryCollectionPageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the layout root, not parent, which is what bind
    // needs; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.marry_collection_page_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryCollectionPageHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_scrapbook;
      RecyclerView rvScrapbook = rootView.findViewById(id);
      if (rvScrapbook == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg1;
      View vBg1 = rootView.findViewById(id);
      if (vBg1 == null) {
        break missingId;
      }

      // The cast succeeds only when the bound view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new MarryCollectionPageHeadBinding((ConstraintLayout) rootView, rvScrapbook, vBg,
          vBg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
