/*
 * Binds the home_adapter_feed_prepare_wedding_program layout, whose ConstraintLayout root holds a
 * Guideline, an ImageView, two LinearLayouts, two TextViews and a plain View. Both inflate methods
 * end in bind, which finds each child by ID, stops at the first absent one and otherwise builds an
 * instance whose fields are all non-null. The binding holds references only; it reads no data and
 * sets no listeners.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;

public final class HomeAdapterFeedPrepareWeddingProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPrepareWedding;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  private HomeAdapterFeedPrepareWeddingProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glRight, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPrepareWedding, @NonNull LinearLayout llSubTitle,
      @NonNull TextView tvCost, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.glRight = glRight;
    this.ivClose = ivClose;
    this.llPrepareWedding = llPrepareWedding;
    this.llSubTitle = llSubTitle;
    this.tvCost = tvCost;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterFeedPrepareWeddingProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterFeedPrepareWeddingProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is left to the addView call below, which
    // assumes a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_adapter_feed_prepare_wedding_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterFeedPrepareWeddingProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Guideline is a View with an ID like any other, so it goes through the same null check
      // and a layout without it fails binding.
      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_prepare_wedding;
      LinearLayout llPrepareWedding = rootView.findViewById(id);
      if (llPrepareWedding == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = rootView.findViewById(id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg is fetched as a plain View, so any view type with this ID satisfies the lookup.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type; a different root throws
      // ClassCastException here rather than the missing-view error.
      return new HomeAdapterFeedPrepareWeddingProgramBinding((ConstraintLayout) rootView, glRight,
          ivClose, llPrepareWedding, llSubTitle, tvCost, tvTitle, vBg);
    }
    // id still holds the ID whose lookup failed, e.g. iv_close if gl_right was found but iv_close
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
