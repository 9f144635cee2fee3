/*
 * View binding for a footer layout with a ConstraintLayout root. bind finds the see-more text and
 * the background view by id, and throws a NullPointerException naming the first id it cannot find.
 * inflate only creates the view tree, optionally adds it to a parent, and hands it to bind.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

/**
 * This is the binding class for the mv_foot_weddingday.xml.
 */
public final class MvFootWeddingdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Held as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View vBg;

  private MvFootWeddingdayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSeeMore,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
    this.vBg = vBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFootWeddingdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFootWeddingdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when asked, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mv_foot_weddingday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFootWeddingdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout; the child
      // lookups do not check this.
      return new MvFootWeddingdayBinding((ConstraintLayout) rootView, tvSeeMore, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
