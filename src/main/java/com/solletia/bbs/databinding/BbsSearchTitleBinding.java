/*
 * Binds the search title layout, a ConstraintLayout root with two ImageViews, an EditText and a
 * TextView. Inflate inflates bbs_search_title without attaching, optionally adds it to parent, and
 * passes it to bind. Bind builds the object only when all four ids are found and otherwise throws
 * a NullPointerException naming the first missing one.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsSearchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchIc;

  @NonNull
  public final ImageView search2Clear;

  @NonNull
  public final EditText search2Ed;

  @NonNull
  public final TextView search2TvCancel;

  private BbsSearchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchIc, @NonNull ImageView search2Clear,
      @NonNull EditText search2Ed, @NonNull TextView search2TvCancel) {
    this.rootView = rootView;
    this.ivSearchIc = ivSearchIc;
    this.search2Clear = search2Clear;
    this.search2Ed = search2Ed;
    this.search2TvCancel = search2TvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the given root to that class.
    return rootView;
  }

  @NonNull
  public static BbsSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called directly on it.
    View root = inflater.inflate(R.layout.bbs_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_search_ic, search2_clear, search2_ed, search2_tv_cancel, and the first null
    // breaks out with id still set to it.
    missingId: {
      id = R.id.iv_search_ic;
      ImageView ivSearchIc = rootView.findViewById(id);
      if (ivSearchIc == null) {
        break missingId;
      }

      id = R.id.search2_clear;
      ImageView search2Clear = rootView.findViewById(id);
      if (search2Clear == null) {
        break missingId;
      }

      id = R.id.search2_ed;
      // The generic findViewById result is cast to EditText on assignment, so a view with this id
      // of another type throws ClassCastException rather than breaking out.
      EditText search2Ed = rootView.findViewById(id);
      if (search2Ed == null) {
        break missingId;
      }

      id = R.id.search2_tv_cancel;
      TextView search2TvCancel = rootView.findViewById(id);
      if (search2TvCancel == null) {
        break missingId;
      }

      return new BbsSearchTitleBinding((ConstraintLayout) rootView, ivSearchIc, search2Clear,
          search2Ed, search2TvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
