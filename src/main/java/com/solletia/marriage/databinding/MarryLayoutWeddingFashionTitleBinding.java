/*
 * Binds marry_layout_wedding_fashion_title, whose ConstraintLayout root is exposed both as getRoot
 * and as clTitle. bind casts the root first, then looks up two TextViews and one plain View by id,
 * in order. The binding is built only when all three are found; the first missing one is named in
 * a NullPointerException.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryLayoutWeddingFashionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View vIndicator;

  private MarryLayoutWeddingFashionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryLayoutWeddingFashionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryLayoutWeddingFashionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_layout_wedding_fashion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
   * ClassCastException before any missing id is reported.
   */
  @NonNull
  public static MarryLayoutWeddingFashionTitleBinding bind(@NonNull View rootView) {
    // The root layout doubles as the title container.
    ConstraintLayout clTitle = (ConstraintLayout) rootView;

    // i tracks the id under lookup, so a break leaves it naming the missing view.
    int i;
    missingId: {
      // Lookups run in the order tv_more, tv_title, v_indicator. If both tv_title and v_indicator
      // are absent, only tv_title is reported.
      i = R.id.tv_more;
      TextView tvMore = rootView.findViewById(i);
      if (tvMore == null) {
        break missingId;
      }

      i = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(i);
      if (tvTitle == null) {
        break missingId;
      }

      i = R.id.v_indicator;
      View vIndicator = rootView.findViewById(i);
      if (vIndicator == null) {
        break missingId;
      }

      // Passing clTitle twice means getRoot and clTitle return one ConstraintLayout, so changes
      // through either affect the same view.
      return new MarryLayoutWeddingFashionTitleBinding(clTitle, clTitle, tvMore,
          tvTitle, vIndicator);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
